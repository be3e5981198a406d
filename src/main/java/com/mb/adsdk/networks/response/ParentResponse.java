/*
 * Generic reply envelope: an int code, a message and a data part whose type T the caller picks,
 * all read-only.
 */
package com.mb.adsdk.networks.response;

public class ParentResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
