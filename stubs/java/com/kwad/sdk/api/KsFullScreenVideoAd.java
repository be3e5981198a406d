// Stand-in for Kuaishou's KsFullScreenVideoAd: a loaded full-screen video, shown over the activity.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.AdUnits;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the play config and never reports skip or play error, unlike the real SDK.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        AdUnits.showOverlay(activity, posId(), () -> {
            listener.onVideoPlayStart();
            AdUnits.post(listener::onVideoPlayEnd);
        }, () -> listener.onAdClicked(), () -> listener.onPageDismiss());
    }
}
