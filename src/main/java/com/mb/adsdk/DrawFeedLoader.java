/*
 * Requests one draw feed ad through TTAdNative and hands the app either a template view or a
 * self-rendered view. The constructor builds the slot, adds extra options for mediated networks by
 * key, and starts loading. On error it reports to the backend and fails the app listener. On
 * success the first ad is kept in drawFeedAd: template ads get a DrawRenderListener and are
 * rendered, while others are bound to a view by NativeAdBinder with a DrawInteractionListener. The
 * showReported flag and the response, slots, caller and requester fields are read by those
 * listeners.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

/**
 * 信息流（穿山甲Draw样式）广告加载器
 */
public class DrawFeedLoader {

    public AdResponse response;
    public AdResponse.AdSlots slots;
    public TTAdNative adNative;
    public AdApi requester = ServiceLocator.getInstance().create(AdApi.class);
    public ApiCaller caller = new ApiCaller();
    public TTDrawFeedAd drawFeedAd;
    /**
     * DrawInteractionListener sets and checks this flag, so repeated onAdShow events send createAd
     * only the first time.
     */
    public boolean showReported = false;
    /**
     * Only set on the self-rendered path; it stays null for template ads.
     */
    public TTNativeAd.AdInteractionListener interactionListener;

    public DrawFeedLoader(Activity activity,
                          AdResponse adResponse,
                          AdResponse.AdSlots adSlots,
                          String userId,
                          int expectedAdWidth,
                          int expectedAdHeight,
                          MbDrawListener drawListener,
                          MbListener listener) {

        response = adResponse;
        slots = adSlots;
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // When userId is empty, "tag123" is used as the user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSlots.getCodeNo())
                .setAdCount(1)
                .setUserID(TextUtils.isEmpty(userId) ? "tag123" : userId)
                .setImageAcceptedSize(expectedAdWidth, expectedAdHeight)
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                        .setAutoPlayMuted(false)
                                        .setAutoPlayPolicy(1)
                                        .build())
                                .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                        .downloadAppConfirmPolicy(2)
                                        .build()
                                )
                                .setBidNotify(true)
                                .build()
                ).build();

        adNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error report has the same fields as the banner loaders' reports. It is sent
                // without a listener and is followed at once by listener.fail.
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(slots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setMessage(message);
                caller.call(requester.reportError(request), null);
                listener.fail(code, message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // An empty result fails with code 0 and "无数据" and sends no backend report.
                if (ads.isEmpty()) {
                    listener.fail(0, "无数据");
                    return;
                }

                drawFeedAd = ads.get(0);
                // The mediation manager's isExpress flag picks the branch; the println calls only
                // write to standard output.
                if (drawFeedAd.getMediationManager().isExpress()) {
                    System.out.println("优量汇模板feed流广告");
                    // The render listener is attached before render so it receives the result. The
                    // app receives getAdView right after render starts, with null as the second
                    // onAdLoad argument.
                    drawFeedAd.setExpressRenderListener(new DrawRenderListener(DrawFeedLoader.this, drawListener));
                    drawFeedAd.render();
                    drawListener.onAdLoad(drawFeedAd.getAdView(), null);
                } else {
                    System.out.println("优量汇 自渲染feed流广告");
                    interactionListener = new DrawInteractionListener(DrawFeedLoader.this, drawListener);
                    View adView = NativeAdBinder.createFeedView(drawFeedAd, activity, null, interactionListener);
                    // If no view can be built, the caller fails with code 0 as for an empty result.
                    if (adView != null) {
                        drawListener.onAdLoad(adView, null);
                    } else {
                        listener.fail(0, "无数据");
                    }
                }
            }
        });
    }

    /**
     * Sets the flag on the given loader and returns the same value, so the call can be used inside
     * an expression.
     */
    public static boolean setShowReported(DrawFeedLoader loader, boolean showReported) {
        loader.showReported = showReported;
        return showReported;
    }
}
