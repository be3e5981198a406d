/*
 * Listens to a UnifiedBannerView's events and turns them into backend reports and calls to the
 * app's listeners. A load failure is sent through reportError and then passed to MbListener.fail.
 * An exposure builds a createAd report from the view's network name, request id and eCPM, and
 * sends showAd only after createAd succeeds. A click sends reportClick, and a close hands the
 * holder's container to onAdDismiss. Every method reads caller, requester, bannerView or container
 * from the BannerViewHolder, which assigns bannerView before it calls loadAD.
 */
package com.mb.adsdk;

import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * 横幅广告回调
 */
public class BannerAdCallback implements UnifiedBannerADListener {

    /**
     * Shared holder: its caller and requester send every report, and its bannerView supplies the
     * exposure data.
     */
    public final BannerViewHolder bannerLoader;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    public final MbBannerListener bannerListener;

    public BannerAdCallback(BannerViewHolder loader,
                            AdResponse response,
                            AdResponse.AdSlots slots,
                            MbListener listener,
                            MbBannerListener bannerListener) {
        this.bannerLoader = loader;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
        this.bannerListener = bannerListener;
    }

    @Override
    public void onNoAD(AdError adError) {
        // The error report carries the show id and placement id from the response, the slot id and
        // code number, and the SDK error code as a string. It is sent with no result listener, so
        // its outcome is ignored, and the app is told of the failure right away either way.
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(adError.getErrorCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(adError.getErrorMsg());
        bannerLoader.caller.call(bannerLoader.requester.reportError(request), null);

        listener.fail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {
        AdRequest request = new AdRequest();
        // Starting from an empty string keeps contains and split away from a null name. A name
        // "abc_x" gives the adn name "abc"; a name with no underscore leaves the adn name unset.
        String networkName = "";
        if (!TextUtils.isEmpty(bannerLoader.bannerView.getAdNetWorkName())) {
            networkName = bannerLoader.bannerView.getAdNetWorkName();
        }
        if (networkName.contains("_")) {
            request.setAdnName(networkName.split("_")[0]);
        }
        // request_id is copied only when the extra-info map is non-empty, the value is non-null
        // and its string form is non-empty.
        if (!bannerLoader.bannerView.getExtraInfo().isEmpty()) {
            if (bannerLoader.bannerView.getExtraInfo().get("request_id") != null
                    && !TextUtils.isEmpty(bannerLoader.bannerView.getExtraInfo().get("request_id").toString())) {
                request.setReqId(bannerLoader.bannerView.getExtraInfo().get("request_id").toString());
            }
        }
        request.setShowId(response.getShowId());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setCodeNo(slots.getCodeNo());
        request.setEcpm(String.valueOf(bannerLoader.bannerView.getECPM()));

        // showAd is sent only from createAd's success callback, so a failed createAd means no show
        // is recorded. onAdShow below runs at once and does not wait for either call.
        bannerLoader.caller.call(bannerLoader.requester.createAd(request), new MbApiListener<Object>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object result, String msg) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                bannerLoader.caller.call(bannerLoader.requester.showAd(request), null);
            }
        });
        bannerListener.onAdShow();
    }

    @Override
    public void onADClosed() {
        // This is the same container that BannerViewHolder passed to onAdLoad, so the app can
        // remove the view it was given.
        bannerListener.onAdDismiss(bannerLoader.container);
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClicked() {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        bannerLoader.caller.call(bannerLoader.requester.reportClick(request), null);
    }
}
