/*
 * Handles the result of a full-screen video request to the ad SDK and wires the returned ad's
 * playback events to the app's insert callbacks and to server reports. FullScreenVideoLoader
 * passes itself in, and this listener writes the loaded ad and a play config back into that
 * loader, while reading its adApi and dispatcher for reports. A usable ad is announced with
 * onAdCache only after its interaction listener is attached. A show is announced with onAdShow
 * when video playback starts, and at that point createAd is sent, followed by showAd once it
 * succeeds.
 */
package com.mb.adsdk;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

public class FullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {
    public final FullScreenVideoLoader loader;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    public final MbInsertListener insertListener;

    public FullScreenVideoListener(FullScreenVideoLoader loader, AdResponse response,
                                   AdResponse.AdSlots slots, MbListener listener, MbInsertListener insertListener) {
        this.loader = loader;
        this.response = response;
        this.slots = slots;
        this.listener = listener;
        this.insertListener = insertListener;
    }

    /**
     * Unlike the banner path, the SDK error code is passed unchanged to both the error report and
     * the fail callback.
     */
    @Override
    public void onError(int code, String message) {
        AdRequest report = new AdRequest();
        report.setShowId(response.getShowId());
        report.setCode(String.valueOf(code));
        report.setCodeNo(slots.getCodeNo());
        report.setPlacementId(response.getId());
        report.setAdSlotId(slots.getId());
        report.setMessage(message);
        loader.dispatcher.call(loader.adApi.reportError(report), null);
        listener.fail(code, message);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // An empty result fails with code 0 and sends no error report.
        if (list.isEmpty()) {
            listener.fail(0, "快手全屏无数据");
            return;
        }
        // Only the first ad is used; the loader asks for one.
        loader.fullScreenAd = list.get(0);
        // Play config with landscape display turned off, kept on the loader beside the ad.
        loader.playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        loader.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                AdRequest report = new AdRequest();
                report.setShowId(response.getShowId());
                loader.dispatcher.call(loader.adApi.reportClick(report), null);
            }

            @Override
            public void onPageDismiss() {
                insertListener.onAdDismiss();
            }

            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoPlayStart() {
                AdRequest ad = new AdRequest();
                ad.setShowId(response.getShowId());
                ad.setPlacementId(response.getId());
                ad.setAdSlotId(slots.getId());
                ad.setCodeNo(slots.getCodeNo());
                // Here the eCPM is sent as the SDK returns it, without the 100-times scaling
                // applied in the banner and native listeners, and the code number comes from the
                // slot rather than from the ad.
                ad.setEcpm(String.valueOf(loader.fullScreenAd.getECPM()));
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
                insertListener.onAdShow();
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        insertListener.onAdCache();
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
        // This second callback reports an empty list as error code 101 to both the server and the
        // listener.
        if (list.isEmpty()) {
            AdRequest report = new AdRequest();
            report.setShowId(response.getShowId());
            report.setCode("101");
            report.setCodeNo(slots.getCodeNo());
            report.setPlacementId(response.getId());
            report.setAdSlotId(slots.getId());
            report.setMessage("快手无插屏广告");
            loader.dispatcher.call(loader.adApi.reportError(report), null);
            listener.fail(101, "快手无插屏广告");
        }
    }
}
