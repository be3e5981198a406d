/*
 * Relays banner events from the ad SDK to the app's banner callbacks and mirrors each event to the
 * ad server through the loader's adApi and dispatcher. BannerLoader creates one instance and
 * installs it before loading, so the loader's bannerView, adApi and dispatcher are already set
 * when any callback runs. Load failures and auto-refresh failures take the same path: an error
 * report plus a fail(101, ...) call, whatever code the SDK gave. A shown banner is first
 * registered with createAd, and a showAd report for the same show id is sent only when that call
 * succeeds.
 */
package com.mb.adsdk;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

public class BannerListener implements ATBannerListener {
    public final BannerLoader loader;
    public final MbBannerListener bannerListener;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;

    public BannerListener(BannerLoader loader, MbBannerListener bannerListener,
                          AdResponse response, AdResponse.AdSlots slots, MbListener listener) {
        this.loader = loader;
        this.bannerListener = bannerListener;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded() {
        bannerListener.onAdLoad(loader.bannerView);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // The report keeps the SDK's own error code, while the listener below always receives 101.
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        report.setCode(String.valueOf(adError.getCode()));
        report.setCodeNo(slots.getCodeNo());
        report.setPlacementId(response.getId());
        report.setAdSlotId(slots.getId());
        report.setMessage(adError.getDesc());
        loader.dispatcher.call(loader.adApi.reportError(report), null);
        listener.fail(101, adError.getDesc());
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        loader.dispatcher.call(loader.adApi.reportClick(report), null);
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        AdRequest ad = new AdRequest();
        ad.setShowId(response.getShowId());
        ad.setPlacementId(response.getId());
        ad.setAdSlotId(slots.getId());
        ad.setCodeNo(atAdInfo.getNetworkPlacementId());
        // The SDK eCPM is scaled by 100 before it is sent as text, so an eCPM of 1.25 is reported
        // as "125.0".
        ad.setEcpm(String.valueOf((atAdInfo.getEcpm() * 100.0)));
        ad.setAdnName(String.valueOf(atAdInfo.getNetworkFirmId()));
        if (atAdInfo.getRequestId() != null) {
            ad.setReqId(atAdInfo.getRequestId());
        }
        // The show report depends on createAd succeeding; a failed createAd is ignored and no
        // showAd is sent.
        loader.dispatcher.call(loader.adApi.createAd(ad), new MbApiListener<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                AdRequest report = new AdRequest();
                report.setShowId(response.getShowId());
                loader.dispatcher.call(loader.adApi.showAd(report), null);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        // The app is told about the show right away, without waiting for either server call.
        bannerListener.onAdShow();
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        bannerListener.onAdDismiss(loader.bannerView);
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        report.setCode(String.valueOf(adError.getCode()));
        report.setCodeNo(slots.getCodeNo());
        report.setPlacementId(response.getId());
        report.setAdSlotId(slots.getId());
        report.setMessage(adError.getDesc());
        loader.dispatcher.call(loader.adApi.reportError(report), null);
        listener.fail(101, adError.getDesc());
    }
}
