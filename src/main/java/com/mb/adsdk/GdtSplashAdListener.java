/*
 * Handles GDT splash callbacks for a GdtSplashLoader and uses the owner's splashAd, api and caller
 * fields, so the owner must have assigned splashAd before a callback reads it. A successful fetch
 * triggers showAd into the stored container, followed by onAdLoad. Exposure sends a createAd
 * report, then showAd if that succeeds, and tells the app the ad is shown. No-ad and click events
 * are reported to the backend, and dismissal is forwarded to the splash listener.
 */
package com.mb.adsdk;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashAdListener implements SplashADListener {
    public final GdtSplashLoader owner;
    public final MbSplashListener splashListener;
    public final AdResponse response;
    public final AdResponse.AdSlots slots;
    public final MbListener listener;
    public final FrameLayout container;

    public GdtSplashAdListener(GdtSplashLoader gdtSplashLoader, MbSplashListener splashListener, AdResponse response, AdResponse.AdSlots adSlots, MbListener listener, FrameLayout container) {
        this.owner = gdtSplashLoader;
        this.splashListener = splashListener;
        this.response = response;
        this.slots = adSlots;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onADDismissed() {
        splashListener.onAdDismiss();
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
        // The error is reported to the backend first, then passed to the generic MbListener rather
        // than the splash listener.
        owner.caller.call(owner.api.reportError(request),null);
        listener.fail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {
        AdRequest request = new AdRequest();
        request.setShowId(response.getShowId());
        // The click report carries only the show id.
        owner.caller.call(owner.api.reportClick(request),null);
    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {
        AdRequest request = new AdRequest();
        String adNetworkName = "";
        if (!TextUtils.isEmpty(owner.splashAd.getAdNetWorkName())) {
            adNetworkName = owner.splashAd.getAdNetWorkName();
        }
        // Only the text before the first underscore is sent, so "abc_def" sends "abc"; a name
        // without an underscore leaves the adn name unset.
        if (adNetworkName.contains("_")) {
            request.setAdnName(adNetworkName.split("_")[0]);
        }
        // request_id is copied only when the extra-info map is non-empty and holds a non-blank
        // value for that key.
        if (!owner.splashAd.getExtraInfo().isEmpty() && owner.splashAd.getExtraInfo().get("request_id") != null && !TextUtils.isEmpty(owner.splashAd.getExtraInfo().get("request_id").toString())) {
            request.setReqId(owner.splashAd.getExtraInfo().get("request_id").toString());
        }
        request.setShowId(response.getShowId());
        request.setPlacementId(response.getId());
        request.setAdSlotId(slots.getId());
        request.setCodeNo(slots.getCodeNo());
        request.setEcpm(String.valueOf(owner.splashAd.getECPM()));
        // showAd follows only a successful createAd.
        owner.caller.call(owner.api.createAd(request), new MbApiListener<Object>() {
            @Override
            public void onSuccess(Object t, String msg) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                owner.caller.call(owner.api.showAd(request), null);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        // The app hears onAdShow at once, without waiting for either report.
        splashListener.onAdShow();
    }

    @Override
    public void onADLoaded(long l) {
        // Showing happens here because the loader only fetches. The ad goes into the container
        // passed at construction, and onAdLoad is called after showAd returns.
        owner.splashAd.showAd(container);
        splashListener.onAdLoad();
    }
}
