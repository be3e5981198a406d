/*
 * Generic failure callback that takes an error code and a message.
 */
package com.mb.adsdk.interfaces;

public interface MbListener {
    void fail(int code, String msg);
}
