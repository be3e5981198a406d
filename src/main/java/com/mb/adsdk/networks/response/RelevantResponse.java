/*
 * Reply with the same shape but an untyped data part; only data can be read or replaced, because
 * code and msg have no accessors.
 */
package com.mb.adsdk.networks.response;

public class RelevantResponse {
    private int code;
    private String msg;
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
