/*
 * Holds a number and a nullable isView flag, which stays null rather than false until it is set.
 */
package com.pelnoro.qwk.networds.requests;

public class TurntableRequest {
    private int number;
    private Boolean isView;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIsView(Boolean isView) {
        this.isView = isView;
    }
}
