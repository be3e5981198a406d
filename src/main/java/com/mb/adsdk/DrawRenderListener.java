/*
 * Turns render and interaction events of a draw-feed ad owned by DrawFeedLoader into server
 * reports and caller callbacks. The first onAdShow reads the mediation layer's show eCPM and
 * reports it with createAd. Only after createAd succeeds does it call showAd with the same show
 * id. The owner's showReported flag stops later shows from reporting again, but every show still
 * reaches MbDrawListener.onAdShow. Each click sends reportClick, and render success and failure
 * are ignored.
 */
package com.mb.adsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.networks.request.AdRequest;

/**
 * 渲染监听
 */
public class DrawRenderListener implements MediationExpressRenderListener {

    public final DrawFeedLoader owner;
    public final MbDrawListener listener;

    public DrawRenderListener(DrawFeedLoader owner, MbDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {

    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }

    @Override
    public void onAdShow() {
        if (!owner.showReported) {
            // The flag is set before any network call, so a second onAdShow that arrives while
            // createAd is pending does not start another report.
            DrawFeedLoader.setShowReported(owner, true);

            MediationAdEcpmInfo showEcpm = owner.drawFeedAd.getMediationManager().getShowEcpm();

            AdRequest request = new AdRequest();
            request.setShowId(owner.response.getShowId());
            request.setPlacementId(owner.response.getId());
            request.setAdSlotId(owner.slots.getId());

            // Slot id, eCPM, network name and request id come from the ad being shown, as given by
            // getShowEcpm, not from the configured slot.
            request.setCodeNo(showEcpm.getSlotId());
            request.setEcpm(showEcpm.getEcpm());
            request.setAdnName(showEcpm.getSdkName());
            request.setReqId(showEcpm.getRequestId());

            owner.caller.call(owner.requester.createAd(request), new MbApiListener<Object>() {
                @Override
                public void onSuccess(Object o, String message) {
                    AdRequest request = new AdRequest();
                    request.setShowId(owner.response.getShowId());
                    owner.caller.call(owner.requester.showAd(request), null);
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }

        listener.onAdShow();
    }

    @Override
    public void onAdClick() {
        AdRequest request = new AdRequest();
        request.setShowId(owner.response.getShowId());
        owner.caller.call(owner.requester.reportClick(request), null);
    }
}
