/*
 * Read-only share payload: id, link url, title, image and description. Each is a String and stays
 * null when the response omits it.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class ShareResponse implements Serializable {
    private String id;
    private String url;
    private String title;
    private String img;
    private String des;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }
}
