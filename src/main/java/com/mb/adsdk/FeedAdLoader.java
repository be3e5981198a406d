/*
 * Loads one feed ad for a slot through TTAdNative and passes its view to an MbFlowListener. The
 * constructor starts the load at once. The load callback then takes one of two paths: template
 * rendering, handled by FeedRenderListener and ExpressDislikeListener, or self-rendering, where
 * NativeAdBinder builds feedView and FeedInteractionListener and DislikeListener handle events.
 * Those listeners hold this loader and read its public fields, so these fields are the state the
 * callbacks share. SDK load errors are reported to the server before MbListener.fail is called.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;

/**
 * 信息流
 */
public class FeedAdLoader {

    public AdApi api;
    public ApiCaller requestHelper;
    public TTAdNative adNative;
    public TTFeedAd feedAd;
    public AdResponse response;
    public AdResponse.AdSlots slots;
    public View feedView;
    public TTNativeAd.AdInteractionListener interactionListener;
    public float renderedHeight = 0;
    /**
     * Set to true when the template ad already has a view at load time; other classes can change
     * it through setExpressRendered.
     */
    public boolean expressRendered = false;
    /**
     * Guards the one-time exposure report done in FeedInteractionListener.onAdShow.
     */
    public boolean exposureReported = false;


    public FeedAdLoader(final Activity activity, AdResponse response, AdResponse.AdSlots slots, String userId, int adSize, final MbFlowListener flowListener, final MbListener listener) {
        api = ServiceLocator.getInstance().get(AdApi.class);
        requestHelper = new ApiCaller();
        this.response = response;
        this.slots = slots;

        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The image size is adSize dp wide by 340 dp tall, converted to pixels, while the express
        // size passes adSize unconverted with height 0. A null or empty userId is replaced by a
        // fixed literal, and only one ad is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slots.getCodeNo())
                .setSupportDeepLink(true)
                .supportRenderControl()
                .setUserID(TextUtils.isEmpty(userId) ? "tag123" : userId)
                .setImageAcceptedSize(ClassChecker.dpToPx(activity, adSize), ClassChecker.dpToPx(activity, 340))
                .setExpressViewAcceptedSize(adSize, 0)
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).build())
                .setAdCount(1)
                .build();

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error report carries the SDK code as a string plus the slot and placement
                // ids. It is sent with no listener, so its result cannot affect the fail callback
                // that follows.
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(slots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(slots.getId());
                request.setMessage(message);
                requestHelper.call(api.reportError(request), null);

                listener.fail(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty list counts as a failure with code 0 and no server report; without the
                // return, get(0) would throw.
                if (list.isEmpty()) {
                    listener.fail(0, "无数据");
                    return;
                }
                feedAd = list.get(0);
                if (feedAd.getMediationManager().isExpress()) {
                    //模版渲染
                    System.out.println("信息流模板");
                    feedAd.setDislikeCallback(activity, new ExpressDislikeListener(FeedAdLoader.this, flowListener, feedAd));
                    feedAd.setExpressRenderListener(new FeedRenderListener(FeedAdLoader.this, flowListener, feedAd));
                    // If the template view already exists, it goes to onAdLoad before render() is
                    // called.
                    if (feedAd.getAdView() != null) {
                        System.out.println("信息流模板不为空：");
                        expressRendered = true;
                        View feedView = feedAd.getAdView();
                        flowListener.onAdLoad(feedView);
                    }
                    feedAd.render();
                } else {
                    System.out.println("信息流自定义");
                    //自渲染
                    interactionListener = new FeedInteractionListener(FeedAdLoader.this, flowListener);
                    feedAd.setDislikeCallback(activity, new DislikeListener(FeedAdLoader.this, flowListener));
                    feedView = NativeAdBinder.createFeedView(feedAd, activity, null, interactionListener);
                    if (feedView != null) {
                        // The bound view may already have a parent. Detaching it lets the caller
                        // add it to its own container without the IllegalStateException Android
                        // throws for a child that already has a parent.
                        ViewParent parent = feedView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(feedView);
                        }
                        flowListener.onAdLoad(feedView);
                    }
                }
            }
        });
    }

    /**
     * Each static setter writes the flag on the given loader and returns the value written, so
     * listener code can set and test the flag in one expression.
     */
    public static boolean setExpressRendered(FeedAdLoader loader, boolean expressRendered) {
        loader.expressRendered = expressRendered;
        return expressRendered;
    }

    public static boolean setExposureReported(FeedAdLoader loader, boolean exposureReported) {
        loader.exposureReported = exposureReported;
        return exposureReported;
    }
}
