/*
 * Holds one content string, exposed only through getContent.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class InfoResponse implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
