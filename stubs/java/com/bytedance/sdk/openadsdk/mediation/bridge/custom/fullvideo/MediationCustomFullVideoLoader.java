// Stand-in for GroMore's MediationCustomFullVideoLoader: base of a custom network's full-screen video adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void callLoadSuccess() {
        callLoadSuccess(0, null);
    }

    public void callLoadSuccess(double ecpm) {
        callLoadSuccess(ecpm, null);
    }

    public void callFullVideoAdShow() {
        event("show", null);
    }

    public void callFullVideoAdClick() {
        event("click", null);
    }

    public void callFullVideoAdClosed() {
        event("close", null);
    }

    public void callFullVideoSkippedVideo() {
        event("skip", null);
    }

    public void callFullVideoComplete() {
        event("complete", null);
    }

    public void callFullVideoError() {
        event("error", null);
    }
}
