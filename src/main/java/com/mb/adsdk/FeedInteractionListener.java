/*
 * Handles interaction events for a self-rendered feed ad built by FeedAdLoader and reports them
 * through the loader's api and requestHelper. A click sends reportClick with the show id. The
 * first show reports the mediation show eCPM with createAd and, if that succeeds, sends showAd;
 * the loader's exposureReported flag keeps this to once. Every show is passed to
 * MbFlowListener.onAdShow with feedView and its current height, and creative clicks are ignored.
 */
package com.mb.adsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.networks.request.AdRequest;

/**
 * 信息流自渲染交互监听
 */
public class FeedInteractionListener implements TTNativeAd.AdInteractionListener {

    public final FeedAdLoader owner;
    public final MbFlowListener listener;

    public FeedInteractionListener(FeedAdLoader owner, MbFlowListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        AdRequest request = new AdRequest();
        request.setShowId(owner.response.getShowId());
        owner.requestHelper.call(owner.api.reportClick(request), null);
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        if (!owner.exposureReported) {
            // The flag is set before the requests, so a repeated onAdShow skips reporting even
            // while createAd is still pending.
            FeedAdLoader.setExposureReported(owner, true);

            MediationAdEcpmInfo showEcpm = owner.feedAd.getMediationManager().getShowEcpm();

            AdRequest request = new AdRequest();
            request.setShowId(owner.response.getShowId());
            request.setPlacementId(owner.response.getId());
            request.setAdSlotId(owner.slots.getId());
            request.setCodeNo(showEcpm.getSlotId());
            request.setEcpm(showEcpm.getEcpm());
            request.setAdnName(showEcpm.getSdkName());
            request.setReqId(showEcpm.getRequestId());
            owner.requestHelper.call(owner.api.createAd(request), new MbApiListener<Object>() {
                @Override
                public void onSuccess(Object o, String message) {
                    AdRequest request = new AdRequest();
                    request.setShowId(owner.response.getShowId());
                    owner.requestHelper.call(owner.api.showAd(request), null);
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }

        // The height is read from the view at show time, so it is 0 if the view has not been laid
        // out yet.
        listener.onAdShow(owner.feedView, owner.feedView.getHeight());
    }


    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

    }
}
