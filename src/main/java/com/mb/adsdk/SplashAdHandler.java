/*
 * Handles a splash ad's callbacks by reporting them to the backend and forwarding them to the
 * app's listeners. The backend data comes from the shared KsSplashLoader state. When the ad starts
 * showing, a create report is sent, and a show report follows only if that call succeeds. A click
 * sends a click report, and an error sends an error report and then fails the general listener.
 * The end of display and a skip both dismiss through the splash listener. The three
 * download-dialog callbacks do nothing.
 */
package com.mb.adsdk;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.request.AdRequest;

public class SplashAdHandler implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Its response, slots, api and caller are read each time a callback fires, not at
     * construction, so the values in use are those present at that moment.
     */
    public final KsSplashLoader state;
    public final MbListener listener;
    public final MbSplashListener splashListener;
    public final KsSplashScreenAd ad;

    public SplashAdHandler(KsSplashLoader state, MbListener listener, MbSplashListener splashListener, KsSplashScreenAd ad) {
        this.state = state;
        this.listener = listener;
        this.splashListener = splashListener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        // Only the show id goes with a click, and no callback is passed, so the result is never
        // checked.
        AdRequest req = new AdRequest();
        req.setShowId(state.response.getShowId());
        state.caller.call(state.api.reportClick(req), null);
    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onAdShowEnd() {
        splashListener.onAdDismiss();
    }

    @Override
    public void onAdShowError(int errorCode, String extra) {
        // The error report carries the code as a string and the SDK's extra text as its message.
        // It is sent before listener.fail, and listener.fail does not wait for it.
        AdRequest req = new AdRequest();
        req.setShowId(state.response.getShowId());
        req.setCode(String.valueOf(errorCode));
        req.setCodeNo(state.slots.getCodeNo());
        req.setPlacementId(state.response.getId());
        req.setAdSlotId(state.slots.getId());
        req.setMessage(extra);
        state.caller.call(state.api.reportError(req), null);
        listener.fail(errorCode, extra);
    }

    @Override
    public void onAdShowStart() {
        AdRequest req = new AdRequest();
        req.setShowId(state.response.getShowId());
        req.setPlacementId(state.response.getId());
        req.setAdSlotId(state.slots.getId());
        req.setCodeNo(state.slots.getCodeNo());
        req.setEcpm(String.valueOf(ad.getECPM()));
        // showAd is reported only inside onSuccess of createAd. If createAd fails, nothing further
        // is sent.
        state.caller.call(state.api.createAd(req), new MbApiListener<Object>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(Object data, String msg) {
                AdRequest req = new AdRequest();
                req.setShowId(state.response.getShowId());
                state.caller.call(state.api.showAd(req), null);
            }
        });
        // The app is notified right away, without waiting for either backend call.
        splashListener.onAdShow();
    }

    @Override
    public void onSkippedAd() {
        // Skipping and the normal end of display (onAdShowEnd) both call onAdDismiss, so the
        // splash listener cannot tell the two apart.
        splashListener.onAdDismiss();
    }


}
