/*
 * Turns UnifiedInterstitialAD events from InterstitialLoader into server reports and
 * MbInsertListener or MbListener callbacks. On exposure it sends createAd with the ad's network
 * name, extra info and eCPM, then calls showAd once createAd succeeds. Clicks send reportClick,
 * and onNoAD reports the error before calling MbListener.fail. onRenderSuccess signals onAdCache
 * and onADClosed signals onAdDismiss; the other events are ignored. No flag limits exposure, so
 * every onADExposure call reports again and calls onAdShow again.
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
 * 插页
 */
public class InterstitialAdListener implements UnifiedInterstitialADListener {

    public final InterstitialLoader owner;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    public final MbInsertListener insertListener;

    public InterstitialAdListener(InterstitialLoader owner, AdResponse response, AdResponse.AdSlots slots, MbListener listener, MbInsertListener insertListener) {
        this.owner = owner;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
        this.insertListener = insertListener;
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {
        // The network name defaults to empty, so a null or empty name leaves adnName unset. A name
        // with an underscore keeps only the text before the first underscore: "a_b_c" gives "a".
        String adName = "";
        if (!TextUtils.isEmpty(owner.interstitialAd.getAdNetWorkName())) {
            adName = owner.interstitialAd.getAdNetWorkName();
        }
        AdRequest request = new AdRequest();
        if (adName.contains("_")) {
            request.setAdnName(adName.split("_")[0]);
        }
        // request_id is copied only when the extra-info map is non-empty and holds a non-null,
        // non-empty value under that key; otherwise reqId stays unset.
        if (!owner.interstitialAd.getExtraInfo().isEmpty() && owner.interstitialAd.getExtraInfo().get("request_id") != null && !TextUtils.isEmpty(owner.interstitialAd.getExtraInfo().get("request_id").toString())) {
            request.setReqId(owner.interstitialAd.getExtraInfo().get("request_id").toString());
        }
        request.setShowId(response.getShowId());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setCodeNo(slots.getCodeNo());
        // The SDK's eCPM value is sent as a string through String.valueOf.
        request.setEcpm(String.valueOf(owner.interstitialAd.getECPM()));

        // showAd uses only the show id and runs only after createAd succeeds; onFailure is empty,
        // so a failed createAd means no showAd call.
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

        insertListener.onAdShow();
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
    public void onNoAD(AdError adError) {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(adError.getErrorCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(adError.getErrorMsg());
        owner.requestHelper.call(owner.api.reportError(request), null);

        // fail receives the SDK's own code and message, the same values sent in the error report.
        listener.fail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onRenderSuccess() {
        insertListener.onAdCache();
    }

    @Override
    public void onRenderFail() {

    }
}
