/*
 * Receives a banner's load, show, dismissal and error events. Load and dismissal also pass the
 * view.
 */
package com.mb.adsdk.interfaces;

import android.view.View;

public interface MbBannerListener {
    void onAdLoad(View view);

    void onAdShow();

    void onAdDismiss(View view);

    void onAdError(int code, String msg);
}
