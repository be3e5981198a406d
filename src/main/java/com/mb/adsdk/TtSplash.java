/*
 * Loads a bytedance GroMore splash ad when constructed, places its view into the given container
 * once rendering succeeds, and reports its lifecycle to the ad server and the app. Load and render
 * failures both go through reportError and then MbListener.fail. A successful render stores the
 * ad, attaches a listener and swaps the splash view into the container before onAdLoad fires. On
 * each show, the serving network's ecpm details are sent through createAd, followed by showAd if
 * that succeeds. Clicks go to reportClick.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

/**
 * 穿山甲(GroMore)开屏广告
 */
public class TtSplash {
    /**
     * Set only when rendering succeeds, and null before that.
     */
    public CSJSplashAd splashAd;
    public AdApi api;
    public ApiCaller caller;
    public AdResponse response;
    public AdResponse.AdSlots slots;

    /**
     * Loading begins inside the constructor. width and height are passed on as the accepted image
     * size.
     */
    public TtSplash(Activity activity, AdResponse response, AdResponse.AdSlots slot, String userId, int width, int height, FrameLayout splashView, MbSplashListener splashListener, MbListener listener) {
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        // response and slots are assigned before loadSplashAd, because reportError reads these
        // fields from any failure callback.
        this.response = response;
        this.slots = slot;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // A placeholder user id is used when userId is null or empty. Bid notification is switched
        // on for the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getCodeNo())
                .setUserID(TextUtils.isEmpty(userId) ? "tag123" : userId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).build())
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Failures are reported to the server first, then passed on with the SDK's own
                // code and message.
                reportError(error);
                listener.fail(error.getCode(), error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                splashAd = ad;
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        // These details come from the mediation manager, so codeNo, ecpm, network
                        // name and request id describe the network that actually served the ad.
                        // reportError instead sends the configured slot codeNo.
                        MediationAdEcpmInfo ecpmInfo = ad.getMediationManager().getShowEcpm();
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(slot.getId());
                        request.setCodeNo(ecpmInfo.getSlotId());
                        request.setEcpm(ecpmInfo.getEcpm());
                        request.setAdnName(ecpmInfo.getSdkName());
                        request.setReqId(ecpmInfo.getRequestId());
                        // showAd is chained on createAd's success, and a failed createAd sends no
                        // show report.
                        caller.call(api.createAd(request), new MbApiListener<Object>() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                AdRequest request = new AdRequest();
                                request.setShowId(response.getShowId());
                                caller.call(api.showAd(request), null);
                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });
                        // The app is notified immediately rather than after the server replies.
                        splashListener.onAdShow();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        // A click report carries only the show id.
                        caller.call(api.reportClick(request), null);
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Every closeType is treated as a dismissal.
                        splashListener.onAdDismiss();
                    }
                });
                // Clearing the container first leaves exactly one splash view in it, even when the
                // container is reused.
                splashView.removeAllViews();
                splashView.addView(ad.getSplashView());
                // Fires after the view is attached, so the app can reveal the container straight
                // away.
                splashListener.onAdLoad();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure takes the same report-then-fail path as a load failure.
                reportError(error);
                listener.fail(error.getCode(), error.getMsg());
            }
        }, 3500);
    }

    /**
     * The error report carries the SDK code as a string, the SDK message, and the configured slot
     * and placement ids.
     */
    private void reportError(CSJAdError error) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(error.getCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(error.getMsg());
        caller.call(api.reportError(request), null);
    }
}
