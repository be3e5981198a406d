/*
 * Turns a loaded native ad into a view for the app's flow callbacks and mirrors the ad's events to
 * the server. On load it builds an ATNativeAdView, takes the ad from the loader's atNative,
 * attaches event and close-button listeners, renders and prepares the ad into that view, and only
 * then hands the view to onAdLoad. The created view and ad are stored on NativeAdLoader, whose api
 * and caller carry the server reports. Impressions register the ad with createAd and then showAd
 * on success; load failures send an error report and call fail with 101.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

public class NativeListener implements ATNativeNetworkListener {
    public final NativeAdLoader loader;
    public final Activity activity;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbFlowListener flowListener;
    public final MbListener listener;

    public NativeListener(NativeAdLoader loader, Activity activity, AdResponse response,
                          AdResponse.AdSlots slots, MbFlowListener flowListener, MbListener listener) {
        this.loader = loader;
        this.activity = activity;
        this.response = response;
        this.slots = slots;
        this.flowListener = flowListener;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded() {
        // A new view is created for every load, replacing any earlier one held by the loader.
        loader.nativeAdView = new ATNativeAdView(activity);
        loader.nativeAd = loader.atNative.getNativeAd();
        loader.nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
                AdRequest ad = new AdRequest();
                ad.setShowId(response.getShowId());
                ad.setPlacementId(response.getId());
                ad.setAdSlotId(slots.getId());
                ad.setCodeNo(atAdInfo.getNetworkPlacementId());
                // Same scaling as banners: an eCPM of 0.5 is reported as "50.0".
                ad.setEcpm(String.valueOf((atAdInfo.getEcpm() * 100.0)));
                ad.setAdnName(String.valueOf(atAdInfo.getNetworkFirmId()));
                if (atAdInfo.getRequestId() != null) {
                    ad.setReqId(atAdInfo.getRequestId());
                }
                // showAd is sent only if createAd succeeds; failures are dropped.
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
                // The flow callback gets the impressed view and a constant 0.0F, not the eCPM
                // computed above.
                flowListener.onAdShow(view, 0.0F);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                AdRequest report = new AdRequest();
                report.setShowId(response.getShowId());
                loader.caller.call(loader.api.reportClick(report), null);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {

            }
        });
        // The close button is routed to onAdDismiss without any server report.
        loader.nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // The clicked ad view itself is passed on.
                flowListener.onAdDismiss(view);
            }
        });
        // The ad is rendered into the view and then prepared on it, both with a null second
        // argument, before the view is given to the app.
        loader.nativeAd.renderAdContainer(loader.nativeAdView, null);
        loader.nativeAd.prepare(loader.nativeAdView, null);
        flowListener.onAdLoad(loader.nativeAdView);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        report.setCode(String.valueOf(adError.getCode()));
        report.setCodeNo(slots.getCodeNo());
        report.setPlacementId(response.getId());
        report.setAdSlotId(slots.getId());
        report.setMessage(adError.getDesc());
        loader.caller.call(loader.api.reportError(report), null);
        // The listener always receives 101; the SDK's own code goes only into the report.
        listener.fail(101, adError.getDesc());
    }
}
