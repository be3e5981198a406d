// Stand-in for Pangle/GroMore's TTFullScreenVideoAd: a loaded full-screen video (or GroMore interstitial), shown over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/**
 * In the real SDK, TTFullScreenVideoAd is an interface that the SDK implements; here it is a class
 * the host builds around one adapter loader.
 */
public class TTFullScreenVideoAd {
    private final MediationCustomBaseLoader loader;
    private final MediationAdManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean closed;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(MediationCustomBaseLoader loader, MediationAdEcpmInfo info) {
        this.loader = loader;
        this.manager = new MediationAdManager(info, false, loader instanceof MediationCustomFullVideoLoader
                ? ((MediationCustomFullVideoLoader) loader)::onDestroy : null);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (loader instanceof MediationCustomFullVideoLoader) {
            ((MediationCustomFullVideoLoader) loader).showAd(activity);
        } else {
            ((MediationCustomInterstitialLoader) loader).showAd(activity);
        }
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    void onEvent(String event) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case "show":
                listener.onAdShow();
                break;
            case "click":
                listener.onAdVideoBarClick();
                break;
            case "close":
                if (!closed) {
                    closed = true;
                    listener.onAdClose();
                }
                break;
            case "complete":
                listener.onVideoComplete();
                break;
            case "skip":
                listener.onSkippedVideo();
                break;
            default:
        }
    }
}
