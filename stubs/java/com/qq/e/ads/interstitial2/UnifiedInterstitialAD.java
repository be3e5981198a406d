// Stand-in for GDT's UnifiedInterstitialAD: a half-screen or full-screen interstitial, loaded then shown over the activity.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import adstandin.AdUnits;

public class UnifiedInterstitialAD extends GdtAd {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean used;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean video) {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            if (video) {
                listener.onVideoCached();
            }
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !used;
    }

    public void show(Activity activity) {
        showAD(activity);
    }

    public void showFullScreenAD(Activity activity) {
        showAD(activity);
    }

    /**
     * Render failure and leaving the application are never reported in this stub, unlike the real
     * SDK.
     */
    private void showAD(Activity activity) {
        used = true;
        AdUnits.showOverlay(activity, posId, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADClosed);
    }

    public void destroy() {
        loaded = false;
    }
}
