/*
 * Drives a splash ad for SplashAdLoader. As soon as the ad loads it is shown in the given
 * container and the app is told. A timeout and a dismissal both end in onAdDismiss. A load failure
 * is reported to the backend with the SDK's code but passed to the app as code 101. Each show
 * builds a createAd report from ATAdInfo and sends showAd after createAd succeeds, and each click
 * sends reportClick with the show id.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

/**
 * 开屏广告回调
 */
public class SplashAdCallback implements ATSplashAdListener {

    /**
     * This loader's splashAd, caller and requester are used. splashAd is assigned in the loader's
     * constructor before loadAd, so it is set by the time onAdLoaded runs.
     */
    public final SplashAdLoader splashLoader;
    public final Activity activity;
    public final FrameLayout container;
    public final MbSplashListener splashListener;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;

    public SplashAdCallback(SplashAdLoader loader,
                            Activity activity,
                            FrameLayout container,
                            MbSplashListener splashListener,
                            AdResponse response,
                            AdResponse.AdSlots slots,
                            MbListener listener) {
        this.splashLoader = loader;
        this.activity = activity;
        this.container = container;
        this.splashListener = splashListener;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(boolean b) {
        // The ad is shown before onAdLoad is called, and the boolean argument is ignored.
        splashLoader.splashAd.show(activity, container);
        splashListener.onAdLoad();
    }

    @Override
    public void onAdLoadTimeout() {
        // A load timeout calls onAdDismiss rather than fail, and it sends no backend report.
        splashListener.onAdDismiss();
    }

    @Override
    public void onNoAdError(AdError adError) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(adError.getCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(adError.getDesc());
        splashLoader.caller.call(splashLoader.requester.reportError(request), null);

        // The backend gets adError.getCode(), but the app always receives the fixed code 101
        // together with the description.
        listener.fail(101, adError.getDesc());
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setCodeNo(atAdInfo.getNetworkPlacementId());
        // eCPM is multiplied by 100 before being sent as text; for example, 1.5 becomes "150.0".
        request.setEcpm(String.valueOf(atAdInfo.getEcpm() * 100.0));
        // The numeric network firm id is sent as the adn name.
        request.setAdnName(String.valueOf(atAdInfo.getNetworkFirmId()));
        // reqId is left unset when the request id is null.
        if (atAdInfo.getRequestId() != null) {
            request.setReqId(atAdInfo.getRequestId());
        }

        splashLoader.caller.call(splashLoader.requester.createAd(request), new MbApiListener<Object>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object result, String msg) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                splashLoader.caller.call(splashLoader.requester.showAd(request), null);
            }
        });

        // Runs at once, without waiting for the backend calls.
        splashListener.onAdShow();
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        splashLoader.caller.call(splashLoader.requester.reportClick(request), null);
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        splashListener.onAdDismiss();
    }
}
