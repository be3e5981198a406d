// Stand-in for Kuaishou's KsSplashScreenAd: a loaded splash ad's view and its interaction callbacks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.AdUnits;

/**
 * Unlike the Kuaishou SDK, onAdShowError and the download-dialog callbacks are never called here.
 */
public class KsSplashScreenAd extends KsAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return AdUnits.splashView(context, posId(), listener::onAdShowStart, listener::onAdClicked, listener::onSkippedAd, listener::onAdShowEnd);
    }
}
