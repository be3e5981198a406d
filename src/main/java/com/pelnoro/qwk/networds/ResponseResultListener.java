/*
 * A callback pair: success with payload and message, or failure with code and message.
 */
package com.pelnoro.qwk.networds;

public interface ResponseResultListener<T> {
    public void success(T result, String respMsg);
    public void failed(String code, String respMsg);
}
