/*
 * Requests one template feed ad from the com.kwad SDK on construction, at a width given in dp. It
 * relays the ad's events to the ad server and to the app's flow listener. Load errors are reported
 * with reportError and then passed to MbListener.fail. A loaded ad gets an interaction listener,
 * and its view is stored in adView and delivered through onAdLoad. Shows run createAd and then
 * showAd, clicks run reportClick, and a dislike dismisses the same stored view.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

/**
 * 快手信息流(模板)
 */
public class KsFlowAd {
    /**
     * Set in onFeedAdLoad, and null until a load succeeds.
     */
    public KsFeedAd ad;
    /**
     * Assigned before onAdLoad fires. onAdShow and onDislikeClicked read this field, so they
     * receive the view the app was given.
     */
    public View adView;
    public AdApi api;
    public ApiCaller caller;
    /**
     * These are copies of the constructor arguments kept on the instance. The anonymous callbacks
     * read the parameters they captured.
     */
    public AdResponse response;
    public AdResponse.AdSlots slots;

    public KsFlowAd(Activity activity, AdResponse response, AdResponse.AdSlots slots, int width, MbFlowListener flowListener, MbListener listener) {
        // ServiceLocator reads its base URL from ConfigStore, so a ConfigStore must already exist.
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        this.response = response;
        this.slots = slots;
        // The width is converted from dp to pixels, e.g. 360 dp at density 3 gives 1080 px. codeNo
        // must parse as a long, or construction throws.
        KsScene scene = new KsScene.Builder(Long.parseLong(slots.getCodeNo()))
                .width(ClassChecker.dpToPx(activity, width))
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(slots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setMessage(msg);
                // The error report is issued before the app's fail callback, and its result is
                // ignored.
                caller.call(api.reportError(request), null);
                listener.fail(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // A null or empty list fails with code 0 and sends no server report.
                if (list == null || list.isEmpty()) {
                    listener.fail(0, "无数据");
                    return;
                }
                ad = list.get(0);
                ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        // A click report carries only the show id.
                        caller.call(api.reportClick(request), null);
                    }

                    @Override
                    public void onAdShow() {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(slots.getId());
                        request.setCodeNo(slots.getCodeNo());
                        // ECPM is taken from the loaded ad at the moment of the show.
                        request.setEcpm(String.valueOf(ad.getECPM()));
                        // showAd is sent only from createAd's success path, and a failed createAd
                        // sends no show report.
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
                        // The height argument is the literal 0 here, and the app is notified
                        // without waiting on createAd.
                        flowListener.onAdShow(adView, 0);
                    }

                    @Override
                    public void onDislikeClicked() {
                        // A dislike reports dismissal of the same adView instance handed to
                        // onAdLoad.
                        flowListener.onAdDismiss(adView);
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                });
                // The interaction listener is set before the view is built, so events from the
                // first show are caught.
                adView = ad.getFeedView(activity);
                flowListener.onAdLoad(adView);
            }
        });
    }
}
