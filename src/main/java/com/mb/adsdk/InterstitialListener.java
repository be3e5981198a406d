/*
 * Turns full-screen UnifiedInterstitialAD events from FullScreenAdLoader into server reports and
 * caller callbacks. On exposure it reports the network name, request id and eCPM with createAd,
 * then calls showAd if that succeeds. Clicks send reportClick, and onNoAD reports the error before
 * calling MbListener.fail. onADExposure and onADOpened both go through notifyAdShow. Cache
 * readiness is signalled from onVideoCached and dismissal from onADClosed.
 */
package com.mb.adsdk;

import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 全屏插页广告监听
 */
public class InterstitialListener implements UnifiedInterstitialADListener {

    public final FullScreenAdLoader owner;
    public final MbInsertListener insertListener;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    /**
     * Belongs to this listener instance and is never reset, so one instance calls onAdShow at most
     * once.
     */
    private boolean adShown;

    public InterstitialListener(FullScreenAdLoader owner, MbInsertListener insertListener, AdResponse response, AdResponse.AdSlots slots, MbListener listener) {
        this.owner = owner;
        this.insertListener = insertListener;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public void onADClicked() {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        owner.requestHelper.call(owner.api.reportClick(request), null);
    }

    @Override
    public void onADClosed() {
        insertListener.onAdDismiss();
    }

    @Override
    public void onADExposure() {
        // A null or empty network name leaves adnName unset. Otherwise only the text before the
        // first underscore is kept, so "x_y" becomes "x".
        String adName = "";
        if (!TextUtils.isEmpty(owner.fullScreenAd.getAdNetWorkName())) {
            adName = owner.fullScreenAd.getAdNetWorkName();
        }
        AdRequest request = new AdRequest();
        if (adName.contains("_")) {
            request.setAdnName(adName.split("_")[0]);
        }
        // request_id is copied only when the map is non-empty and the value under that key is
        // non-null with non-empty text.
        if (!owner.fullScreenAd.getExtraInfo().isEmpty() && owner.fullScreenAd.getExtraInfo().get("request_id") != null && !TextUtils.isEmpty(owner.fullScreenAd.getExtraInfo().get("request_id").toString())) {
            request.setReqId(owner.fullScreenAd.getExtraInfo().get("request_id").toString());
        }
        request.setShowId(response.getShowId());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setCodeNo(slots.getCodeNo());
        request.setEcpm(String.valueOf(owner.fullScreenAd.getECPM()));

        // showAd, carrying only the show id, is sent only after createAd succeeds; onFailure is
        // empty, so a failed createAd means no showAd call.
        owner.requestHelper.call(owner.api.createAd(request), new MbApiListener<Object>() {
            @Override
            public void onSuccess(Object o, String message) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                owner.requestHelper.call(owner.api.showAd(request), null);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });


        // onADOpened also reports onAdShow; only the first of the two callbacks reaches the caller.
        notifyAdShow();
    }

    @Override
    public void onADOpened() {
        notifyAdShow();
    }

    /**
     * Whichever of exposure or open arrives first sets adShown and reaches the caller; later calls
     * do nothing.
     */
    private void notifyAdShow() {
        if (!adShown) {
            adShown = true;
            insertListener.onAdShow();
        }
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {
        // Cache readiness is tied to video caching here, not to render success, whose callback is
        // empty.
        insertListener.onAdCache();
    }

    @Override
    public void onNoAD(AdError adError) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(adError.getErrorCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(adError.getErrorMsg());
        owner.requestHelper.call(owner.api.reportError(request), null);

        // fail receives the same SDK code and message that were just sent in the error report.
        listener.fail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }
}
