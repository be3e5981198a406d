/*
 * Handles the result of an interstitial request to the ad SDK, stores the first returned ad and
 * its play config on KsInterstitialLoader, and forwards the ad's events to the app's insert
 * callbacks. Server reports go through the loader's api and caller: errors and empty results
 * become error reports, clicks become click reports, and a show is registered with createAd
 * followed by showAd once that succeeds. onAdCache is called only after the interaction listener
 * is in place, and dismissal comes from onAdClosed rather than onPageDismiss.
 */
package com.mb.adsdk;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

public class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final KsInterstitialLoader loader;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    public final MbInsertListener insertListener;

    public KsInterstitialListener(KsInterstitialLoader loader, AdResponse response, AdResponse.AdSlots slots, MbListener listener, MbInsertListener insertListener) {
        this.loader = loader;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
        this.insertListener = insertListener;
    }

    /**
     * The SDK error code goes unchanged to both the report and the fail callback.
     */
    @Override
    public void onError(int code, String message) {
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        report.setCode(String.valueOf(code));
        report.setCodeNo(slots.getCodeNo());
        report.setPlacementId(response.getId());
        report.setAdSlotId(slots.getId());
        report.setMessage(message);
        loader.caller.call(loader.api.reportError(report), null);
        listener.fail(code, message);
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // A null or empty list fails with code 0 and no server report.
        if (list == null || list.isEmpty()) {
            listener.fail(0, "快手无插屏广告");
            return;
        }
        loader.interstitialAd = list.get(0);
        // Default play config, unlike the full-screen path, which turns landscape off.
        loader.playConfig = new KsVideoPlayConfig.Builder().build();
        loader.interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                AdRequest report = new AdRequest();
                report.setShowId(response.getShowId());
                loader.caller.call(loader.api.reportClick(report), null);
            }

            @Override
            public void onAdShow() {
                AdRequest ad = new AdRequest();
                ad.setShowId(response.getShowId());
                ad.setPlacementId(response.getId());
                ad.setAdSlotId(slots.getId());
                ad.setCodeNo(slots.getCodeNo());
                // The eCPM is reported as the ad returns it, unscaled.
                ad.setEcpm(String.valueOf(loader.interstitialAd.getECPM()));
                loader.caller.call(loader.api.createAd(ad), new MbApiListener<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        AdRequest report = new AdRequest();
                        report.setShowId(response.getShowId());
                        loader.caller.call(loader.api.showAd(report), null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
                // The app hears of the show at once; the server calls above run on their own, and
                // a createAd failure is ignored.
                insertListener.onAdShow();
            }

            @Override
            public void onAdClosed() {
                // Closing the ad, not the page-dismiss event, is what tells the app the
                // interstitial is gone.
                insertListener.onAdDismiss();
            }

            @Override
            public void onPageDismiss() {

            }

            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onSkippedAd() {

            }
        });
        insertListener.onAdCache();
    }

    @Override
    public void onRequestResult(int i) {
        // Only a result of 0 counts as no ad: the server report carries code "0" while the
        // listener gets 101, so for i = 0 the two codes differ. Other values are ignored here.
        if (i == 0) {
            AdRequest report = new AdRequest();
            report.setShowId(response.getShowId());
            report.setCode(String.valueOf(i));
            report.setCodeNo(slots.getCodeNo());
            report.setPlacementId(response.getId());
            report.setAdSlotId(slots.getId());
            report.setMessage("快手无插屏广告");
            loader.caller.call(loader.api.reportError(report), null);
            listener.fail(101, "快手无插屏广告");
        }
    }
}
