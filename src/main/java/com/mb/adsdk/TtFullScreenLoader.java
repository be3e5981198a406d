/*
 * Requests one full-screen video through the openadsdk TTAdNative API when the loader is
 * constructed, and wires its callbacks to backend reports and to the app's insert listener. Load
 * errors go to the backend and to the generic MbListener. A loaded ad is stored in fullScreenAd
 * and given an interaction listener, but showing it is left to code that reads that field. On
 * show, the mediation eCPM info drives a createAd report, followed by showAd if it succeeds.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

public class TtFullScreenLoader {
    public TTFullScreenVideoAd fullScreenAd;
    public AdApi api;
    public ApiCaller caller;
    public TTAdNative adNative;

    public TtFullScreenLoader(Activity activity, AdResponse response, AdResponse.AdSlots adSlots, String userId, MbInsertListener insertListener, MbListener listener){
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        this.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The slot settings are fixed: one ad, vertical orientation, a 500 by 500 express size,
        // deep links allowed and bid notification on; an empty user id is replaced by a fixed tag.
        AdSlot build = new AdSlot.Builder().setCodeId(adSlots.getCodeNo())//广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setUserID(TextUtils.isEmpty(userId)?"tag123":userId)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).build())
                .setOrientation(TTAdConstant.VERTICAL).build();
        adNative.loadFullScreenVideoAd(build, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(errorCode));
                request.setCodeNo(adSlots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(adSlots.getId());
                request.setMessage(message);
                caller.call(api.reportError(request),null);
                // The backend report comes first, and the generic listener, not insertListener,
                // receives load errors.
                listener.fail(errorCode, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is stored so that the interaction callbacks and outside callers can reach
                // it.
                fullScreenAd = ttFullScreenVideoAd;

                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // The code number, eCPM, adn name and request id all come from the
                        // show-time eCPM info, while the placement and slot ids come from the
                        // server response.
                        MediationAdEcpmInfo adEcpmInfo = fullScreenAd.getMediationManager().getShowEcpm();
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(adSlots.getId());
                        request.setCodeNo(adEcpmInfo.getSlotId());
                        request.setEcpm(adEcpmInfo.getEcpm());
                        request.setAdnName(adEcpmInfo.getSdkName());
                        request.setReqId(adEcpmInfo.getRequestId());
                        // showAd is sent only when createAd succeeds.
                        caller.call(api.createAd(request), new MbApiListener<Object>() {
                            @Override
                            public void onSuccess(Object t, String msg) {
                                AdRequest request = new AdRequest();
                                request.setShowId(response.getShowId());
                                caller.call(api.showAd(request), null);
                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });
                        // This is called right after createAd is issued, not after it completes.
                        insertListener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        caller.call(api.reportClick(request),null);
                    }

                    @Override
                    public void onAdClose() {
                        // Closing maps to onAdDismiss, while video completion and skipping are
                        // ignored.
                        insertListener.onAdDismiss();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Only this overload, which receives the ad, forwards onAdCache; the no-argument
                // overload does nothing.
                insertListener.onAdCache();
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }
}
