/*
 * Writes a debug-level log under one fixed tag, but only while AdQuota.debug is on, and always
 * returns a builder seeded with the message.
 */
package com.mb.adsdk;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "MbAdSdk";

    // 返回日志内容, 调用方可继续追加
    public static StringBuilder log(String msg) {
        if (AdQuota.debug) {
            Log.d(TAG, msg);
        }
        return new StringBuilder(msg);
    }
}
