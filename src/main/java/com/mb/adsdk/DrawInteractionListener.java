/*
 * Handles interaction events for a self-rendered draw feed ad created by DrawFeedLoader. A click
 * is reported by show id alone. The first show builds a createAd report from the mediation eCPM
 * info and sends showAd only after createAd succeeds, while the app's onAdShow runs on every show.
 */
package com.mb.adsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.networks.request.AdRequest;

/**
 * Draw广告交互事件监听
 */
public class DrawInteractionListener implements TTNativeAd.AdInteractionListener {

    public final DrawFeedLoader loader;
    public final MbDrawListener drawListener;

    public DrawInteractionListener(DrawFeedLoader feedLoader, MbDrawListener drawListener) {
        this.loader = feedLoader;
        this.drawListener = drawListener;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // The click report carries only the show id; onAdCreativeClick below sends nothing.
        AdRequest request = new AdRequest();
        request.setShowId(loader.response.getShowId());
        loader.caller.call(loader.requester.reportClick(request), null);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // 展示只上报一次
        if (!loader.showReported) {
            // The flag is set before any request is built, so another onAdShow arriving while
            // createAd is in flight sends nothing. A failed createAd does not clear it.
            loader.showReported = true;
            // The slot code, eCPM, network name and request id come from getShowEcpm of the shown
            // ad, not from the slot configuration used in error reports.
            MediationAdEcpmInfo ecpmInfo = loader.drawFeedAd.getMediationManager().getShowEcpm();
            AdRequest request = new AdRequest();
            request.setShowId(loader.response.getShowId());
            request.setPlacementId(loader.response.getId());
            request.setAdSlotId(loader.slots.getId());
            request.setCodeNo(ecpmInfo.getSlotId());
            request.setEcpm(ecpmInfo.getEcpm());
            request.setAdnName(ecpmInfo.getSdkName());
            request.setReqId(ecpmInfo.getRequestId());
            // showAd is sent only from createAd's success callback; a failure is ignored.
            loader.caller.call(loader.requester.createAd(request), new MbApiListener<Object>() {
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onSuccess(Object result, String msg) {
                    AdRequest request = new AdRequest();
                    request.setShowId(loader.response.getShowId());
                    loader.caller.call(loader.requester.showAd(request), null);
                }
            });
        }
        // This runs outside the check, so the app hears of every show even when nothing is
        // reported.
        drawListener.onAdShow();
    }
}
