// Stand-in for Kuaishou's KsDrawAd: a full-screen vertical video ad's view and its callbacks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.AdUnits;

public class KsDrawAd extends KsAd {
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Video pause, resume, end and error are never reported in this stub, unlike the real SDK's
     * playing video.
     */
    public View getDrawView(Context context) {
        if (view == null) {
            view = AdUnits.adView(context, posId(), () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            }, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }, null);
        }
        return view;
    }
}
