/*
 * Requests one template banner through TTAdNative and wires the returned ad to backend reporting
 * and the app's listeners. The constructor builds the slot and starts loading immediately. On
 * error it reports to the backend and fails the app listener. On success it keeps the first ad in
 * expressAd, attaches ExpressAdEventListener and BannerDislikeCallback, hands the ad's view to
 * onAdLoad and then renders it. The response, slots, caller and requester fields are read later by
 * those listeners.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

/**
 * 模板Banner广告加载器
 */
public class BannerExpressLoader {

    public TTAdNative adNative;
    public AdResponse response;
    public AdResponse.AdSlots slots;
    /**
     * requester builds the backend calls and caller runs them; both are read by the listeners
     * through this loader.
     */
    public AdApi requester = ServiceLocator.getInstance().create(AdApi.class);
    public ApiCaller caller = new ApiCaller();
    public TTNativeExpressAd expressAd;

    public BannerExpressLoader(Activity activity,
                               AdResponse adResponse,
                               AdResponse.AdSlots adSlots,
                               String userId,
                               int expectedAdWidth,
                               MbBannerListener bannerListener,
                               MbListener listener) {

        response = adResponse;
        slots = adSlots;
        adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The image width is converted from dp to pixels, while the express view width is passed
        // as given; both heights are passed as 0. userId is not used in this constructor.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSlots.getCodeNo())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(ClassChecker.dpToPx(activity, expectedAdWidth), 0)
                .setExpressViewAcceptedSize(expectedAdWidth, 0)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setBidNotify(true).build()
                ).build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(slots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setMessage(message);
                caller.call(requester.reportError(request), null);

                listener.fail(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty list fails the app with code 0 and does not send a backend error
                // report.
                if (ads.isEmpty()) {
                    listener.fail(0, "无数据");
                    return;
                }
                expressAd = ads.get(0);
                // The listeners are attached before the view is handed out and before render, so
                // render and show events reach ExpressAdEventListener.
                expressAd.setExpressInteractionListener(new ExpressAdEventListener(BannerExpressLoader.this, expressAd, bannerListener, listener));
                expressAd.setDislikeCallback(activity, new BannerDislikeCallback(BannerExpressLoader.this, bannerListener, expressAd));
                // The app gets the view before rendering completes. A render failure comes back
                // through onRenderFail; a render success triggers nothing further.
                bannerListener.onAdLoad(expressAd.getExpressAdView());
                expressAd.render();
            }
        });
    }
}
