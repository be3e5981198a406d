/*
 * Holds a page name and its HTML body, both exposed only through getters.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class ProtocolResponse implements Serializable {
    private String name;
    private String contentHtml;

    public String getName() {
        return name;
    }

    public String getContentHtml() {
        return contentHtml;
    }
}
