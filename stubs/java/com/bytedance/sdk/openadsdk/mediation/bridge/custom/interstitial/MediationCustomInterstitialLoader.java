// Stand-in for GroMore's MediationCustomInterstitialLoader: base of a custom network's interstitial adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callLoadSuccess() {
        callLoadSuccess(0, null);
    }

    public void callLoadSuccess(double ecpm) {
        callLoadSuccess(ecpm, null);
    }

    public void callInterstitialShow() {
        event("show", null);
    }

    public void callInterstitialAdClick() {
        event("click", null);
    }

    public void callInterstitialClosed() {
        event("close", null);
    }
}
