// Stand-in for Pangle/GroMore's CSJSplashAd: a loaded splash ad's view and its show/click/close callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import adstandin.AdUnits;

public class CSJSplashAd {
    private final View view;
    private final MediationAdManager manager;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, AdSlot slot, MediationAdEcpmInfo info) {
        this.manager = new MediationAdManager(info, false, null);
        this.view = AdUnits.splashView(context, slot.getCodeId(), () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }, () -> close(1), () -> close(2));
    }

    private void close(int closeType) {
        if (getSplashView().getParent() instanceof ViewGroup) {
            ((ViewGroup) getSplashView().getParent()).removeView(getSplashView());
        }
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }
}
