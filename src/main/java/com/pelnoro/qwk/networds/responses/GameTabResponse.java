/*
 * Read-only tab data: a codeNo, a name and an int advType, the same field name that KSVideoEnum's
 * own comment refers to.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class GameTabResponse implements Serializable {
    private String codeNo;
    private int advType;
    private String name;

    public String getCodeNo() {
        return codeNo;
    }

    public int getAdvType() {
        return advType;
    }

    public String getName() {
        return name;
    }
}
