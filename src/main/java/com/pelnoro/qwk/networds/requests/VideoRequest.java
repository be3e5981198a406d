/*
 * Holds an id, an int type and a duration kept as a String; each is set by its own setter.
 */
package com.pelnoro.qwk.networds.requests;

public class VideoRequest {
    private String id;
    private int type;
    private String duration;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
