/*
 * Receives draw video events. onAdLoad carries a view plus a nullable com.qq.e native ad object.
 */
package com.mb.adsdk.interfaces;

import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public interface MbDrawListener {
    void onAdLoad(View view, NativeUnifiedADData adData);

    void onAdShow();

    void onAdError(int code, String msg);
}
