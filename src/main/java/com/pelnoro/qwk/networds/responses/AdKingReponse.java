/*
 * Holds one icon string, exposed read-only through getIcon.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class AdKingReponse implements Serializable {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
