// Stand-in for GroMore's MediationCustomBannerLoader: base of a custom network's banner adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomBannerLoader extends MediationCustomBaseLoader {
    public abstract View getAdView();

    public void callLoadSuccess() {
        callLoadSuccess(0, null);
    }

    public void callLoadSuccess(double ecpm) {
        callLoadSuccess(ecpm, null);
    }

    public void callBannerAdShow() {
        event("show", null);
    }

    public void callBannerAdClick() {
        event("click", null);
    }

    public void callBannerAdClosed() {
        event("close", null);
    }
}
