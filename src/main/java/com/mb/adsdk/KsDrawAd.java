/*
 * Loads one immersive draw video ad through the com.kwad SDK as soon as it is constructed, and
 * mirrors its lifecycle to the ad server and the app. A load error is first reported to the server
 * through reportError and then passed to MbListener.fail. A successful load stores the first ad,
 * attaches an interaction listener, builds its view and hands that view to
 * MbDrawListener.onAdLoad. Clicks are reported with reportClick, and each show calls createAd,
 * followed by showAd only if createAd succeeds.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

/**
 * 快手沉浸式视频广告加载器
 * The SDK's ad type has the same simple name as this class, so it is always written in full.
 */
public class KsDrawAd {

    /**
     * Set in onDrawAdLoad, and null until a load succeeds.
     */
    public com.kwad.sdk.api.KsDrawAd ad;
    public View adView;
    public AdApi api;
    public ApiCaller caller;

    /**
     * The load starts inside the constructor, so creating the object is what requests an ad. The
     * callbacks run later and read the captured response and slots parameters.
     */
    public KsDrawAd(Activity activity, AdResponse response, AdResponse.AdSlots slots, MbDrawListener drawListener, MbListener listener) {
        // create reads mbApiUrl from ConfigStore, so a ConfigStore must already exist.
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        // codeNo must be a decimal long, or Long.parseLong throws before any load starts. adNum(1)
        // asks for a single ad.
        KsScene scene = new KsScene.Builder(Long.parseLong(slots.getCodeNo())).adNum(1).build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The error report carries the SDK code as a string, together with the show,
                // placement and slot ids, so the server can tie the failure to this request.
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(slots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setMessage(msg);
                // No callback is passed, so the report's outcome is ignored.
                caller.call(api.reportError(request), null);
                listener.fail(code, msg);
            }

            @Override
            public void onDrawAdLoad(List<com.kwad.sdk.api.KsDrawAd> list) {
                // A null or empty list fails with code 0 and, unlike onError, sends no server
                // report.
                if (list == null || list.isEmpty()) {
                    listener.fail(0, "无数据");
                    return;
                }
                // Only the first ad is used.
                ad = list.get(0);
                ad.setAdInteractionListener(new com.kwad.sdk.api.KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        // A click report carries only the show id.
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        caller.call(api.reportClick(request), null);
                    }

                    @Override
                    public void onAdShow() {
                        // An impression is reported on the SDK's show event, not on video start.
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(slots.getId());
                        request.setCodeNo(slots.getCodeNo());
                        // ECPM is read from the loaded ad at show time and sent as a string.
                        request.setEcpm(String.valueOf(ad.getECPM()));
                        // showAd is chained inside onSuccess, so the server records a show only
                        // after createAd succeeds. A failed createAd drops the show report without
                        // notice.
                        caller.call(api.createAd(request), new MbApiListener<Object>() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                AdRequest request = new AdRequest();
                                request.setShowId(response.getShowId());
                                caller.call(api.showAd(request), null);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                        // The app is told of the show at once, without waiting for the createAd
                        // callback.
                        drawListener.onAdShow();
                    }

                    @Override
                    public void onVideoPlayStart() {
                    }

                    @Override
                    public void onVideoPlayPause() {
                    }

                    @Override
                    public void onVideoPlayResume() {
                    }

                    @Override
                    public void onVideoPlayEnd() {
                    }

                    @Override
                    public void onVideoPlayError() {
                    }
                });
                // The listener is attached before the view is built and handed out, so events from
                // the first show are caught.
                adView = ad.getDrawView(activity);
                // The second parameter takes a com.qq.e native ad object, which this loader never
                // has, so it passes null.
                drawListener.onAdLoad(adView, null);
            }
        });
    }
}
