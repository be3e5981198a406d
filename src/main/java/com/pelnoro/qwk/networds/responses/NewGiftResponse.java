/*
 * Holds an id, two strings named bg and oss, and two AdResponse lists, flows and inspires. Every
 * field is a plain reference behind a getter and setter, so all of them are null until set, and
 * the lists are stored as passed in, not copied.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class NewGiftResponse implements Serializable {
    private String id;
    private String bg;
    private String oss;
    private List<AdResponse> flows;

    private List<AdResponse> inspires;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getOss() {
        return oss;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public List<AdResponse> getFlows() {
        return flows;
    }

    public void setFlows(List<AdResponse> flows) {
        this.flows = flows;
    }

    public List<AdResponse> getInspires() {
        return inspires;
    }

    public void setInspires(List<AdResponse> inspires) {
        this.inspires = inspires;
    }
}
