/*
 * Receives splash ad load, show, dismissal and error events.
 */
package com.mb.adsdk.interfaces;

public interface MbSplashListener {
    void onAdLoad();

    void onAdShow();

    void onAdDismiss();

    void onAdError(int code, String msg);
}
