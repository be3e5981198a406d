/*
 * Both methods are defaults. success(true) forwards to the three-argument form with a message and
 * code 200, while success(false) does nothing.
 */
package com.mb.adsdk.interfaces;

public interface MbInitListener {
    // 模块回调是否成功, 应用以(信息, 状态码, 数据)接收成功
    default void success(boolean success) {
        if (success) {
            success("初始化成功", 200, "");
        }
    }

    default void success(String msg, int code, String data) {
    }
}
