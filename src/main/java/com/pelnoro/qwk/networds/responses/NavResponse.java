/*
 * Holds a page class name, a display name and a js string, all read-only.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class NavResponse implements Serializable {
    private String pageClass;
    private String name;
    private String js;

    public String getPageClass() {
        return pageClass;
    }

    public String getName() {
        return name;
    }

    public String getJs() {
        return js;
    }
}
