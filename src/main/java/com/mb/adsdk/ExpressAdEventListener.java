/*
 * Turns a template banner's events into backend reports and app callbacks for BannerExpressLoader.
 * A render failure sends reportError and then MbListener.fail. A click sends reportClick. A show
 * sends createAd built from the mediation eCPM info, sends showAd once createAd succeeds, and
 * calls onAdShow. Render success does nothing here.
 */
package com.mb.adsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;

/**
 * 模板广告事件监听
 */
public class ExpressAdEventListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final BannerExpressLoader loader;
    /**
     * The ad whose mediation manager supplies the eCPM data when it is shown.
     */
    public final TTNativeExpressAd expressAd;
    public final MbBannerListener bannerListener;
    public final MbListener listener;

    public ExpressAdEventListener(BannerExpressLoader loader,
                                  TTNativeExpressAd expressAd,
                                  MbBannerListener bannerListener,
                                  MbListener listener) {
        this.loader = loader;
        this.expressAd = expressAd;
        this.bannerListener = bannerListener;
        this.listener = listener;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The fields match the loader's onError report. Note that msg and code arrive here in the
        // opposite order from onError's parameters.
        AdRequest request = new AdRequest();
        request.setShowId(loader.response.getShowId());
        request.setCode(String.valueOf(code));
        request.setCodeNo(loader.slots.getCodeNo());
        request.setPlacementId(loader.response.getId());
        request.setAdSlotId(loader.slots.getId());
        request.setMessage(msg);
        loader.caller.call(loader.requester.reportError(request), null);

        listener.fail(code, msg);
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The click report carries only the show id.
        AdRequest request = new AdRequest();
        request.setShowId(loader.response.getShowId());
        loader.caller.call(loader.requester.reportClick(request), null);
    }

    @Override
    public void onAdShow(View view, int type) {
        // There is no once-only flag here, unlike the draw listener, so each onAdShow call sends
        // its own createAd and showAd pair.
        MediationAdEcpmInfo ecpmInfo = expressAd.getMediationManager().getShowEcpm();
        AdRequest request = new AdRequest();
        request.setShowId(loader.response.getShowId());
        request.setPlacementId(loader.response.getId());
        request.setAdSlotId(loader.slots.getId());
        request.setCodeNo(ecpmInfo.getSlotId());
        request.setEcpm(ecpmInfo.getEcpm());
        request.setAdnName(ecpmInfo.getSdkName());
        request.setReqId(ecpmInfo.getRequestId());

        // showAd is sent only from createAd's success callback; a failure is dropped.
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
        // Called immediately, before either backend call finishes.
        bannerListener.onAdShow();
    }
}
