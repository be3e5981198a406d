// Stand-in for Kuaishou's KsFeedAd: a template feed ad's view and its show/click/dislike callbacks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.AdUnits;

public class KsFeedAd extends KsAd {
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = AdUnits.adView(context, posId(), () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            }, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }, () -> {
                if (listener != null) {
                    listener.onDislikeClicked();
                }
            });
        }
        return view;
    }
}
