/*
 * Interstitial callbacks. The two-argument onAdError forwards to the three-argument form with
 * countdown 0, which does nothing by default.
 */
package com.mb.adsdk.interfaces;

public interface MbInsertListener {
    void onAdCache();

    void onAdShow();

    void onAdDismiss();

    // 模块以两个参数回调, 应用以带倒计时的三个参数接收
    default void onAdError(int code, String msg) {
        onAdError(code, msg, 0);
    }

    default void onAdError(int code, String msg, int countdown) {
    }
}
