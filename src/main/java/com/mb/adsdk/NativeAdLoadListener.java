/*
 * Receives load results for a NativeUnifiedAD started by NativeDrawLoader. On success it stores
 * the first ad in the loader's adData, attaches an event listener for exposure and click, and
 * passes the data to onAdLoad with no view. When there is no ad it reports the error and fails the
 * app listener. An exposure builds a createAd report from the network name, request id and eCPM,
 * then sends showAd after createAd succeeds. It relies on the loader's nativeAd, caller and
 * requester, and writes adData back into the loader.
 */
package com.mb.adsdk;

import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 原生广告加载回调
 */
public class NativeAdLoadListener implements NativeADUnifiedListener {

    public final NativeDrawLoader loader;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbDrawListener drawListener;
    public final MbListener listener;

    public NativeAdLoadListener(NativeDrawLoader loader,
                                AdResponse response,
                                AdResponse.AdSlots slots,
                                MbDrawListener drawListener,
                                MbListener listener) {
        this.loader = loader;
        this.response = response;
        this.slots = slots;
        this.drawListener = drawListener;
        this.listener = listener;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adDataList) {
        // The list is expected to hold at least one ad, and only the first is used.
        loader.adData = adDataList.get(0);
        // The event listener is attached before onAdLoad, so the events that follow the app's
        // binding are caught.
        loader.adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                AdRequest request = new AdRequest();
                String networkName = "";
                // The network name comes from the loader's NativeUnifiedAD, while the request id
                // and eCPM come from the ad data. A name "abc_x" gives "abc"; without an
                // underscore no adn name is set.
                if (!TextUtils.isEmpty(loader.nativeAd.getAdNetWorkName())) {
                    networkName = loader.nativeAd.getAdNetWorkName();
                }
                if (networkName.contains("_")) {
                    request.setAdnName(networkName.split("_")[0]);
                }
                // request_id is copied only when the map is non-empty, the value is non-null and
                // its string form is non-empty.
                if (!loader.adData.getExtraInfo().isEmpty()) {
                    if (loader.adData.getExtraInfo().get("request_id") != null
                            && !TextUtils.isEmpty(loader.adData.getExtraInfo().get("request_id").toString())) {
                        request.setReqId(loader.adData.getExtraInfo().get("request_id").toString());
                    }
                }
                request.setShowId(response.getShowId());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setCodeNo(slots.getCodeNo());
                request.setEcpm(String.valueOf(loader.adData.getECPM()));
                // showAd follows only a successful createAd. There is no once-only guard, so each
                // exposure callback sends both calls.
                loader.caller.call(loader.requester.createAd(request), new MbApiListener<Object>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(Object result, String msg) {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        loader.caller.call(loader.requester.showAd(request), null);
                    }
                });
                drawListener.onAdShow();
            }

            @Override
            public void onADClicked() {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                loader.caller.call(loader.requester.reportClick(request), null);
            }

            // Errors and status changes after loading are neither reported nor passed on.
            @Override
            public void onADError(com.qq.e.comm.util.AdError adError) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // The view argument is null, so the app receives the ad data and renders it itself.
        drawListener.onAdLoad(null, loader.adData);
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        // The error report has the same fields as the other loaders' reports, with the SDK's code
        // and message; it is followed at once by listener.fail.
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        request.setCode(String.valueOf(adError.getErrorCode()));
        request.setCodeNo(slots.getCodeNo());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setMessage(adError.getErrorMsg());
        loader.caller.call(loader.requester.reportError(request), null);

        listener.fail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
