// Stand-in for Kuaishou's KsInterstitialAd: a loaded interstitial, shown over the activity.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.AdUnits;

public class KsInterstitialAd extends KsAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the play config and never reports skip, video end or play error, unlike the real
     * SDK.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        AdUnits.showOverlay(activity, posId(), () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }, () -> listener.onAdClicked(), () -> {
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}
