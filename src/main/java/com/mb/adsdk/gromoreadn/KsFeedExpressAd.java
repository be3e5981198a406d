/*
 * Wraps a com.kwad template feed ad as a bytedance mediation custom native ad. Clicks, impressions
 * and dislikes from the com.kwad SDK are forwarded as mediation events. render builds the view
 * that getExpressView later returns.
 */
package com.mb.adsdk.gromoreadn;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手模板信息流广告,交给聚合SDK展示
 */
public class KsFeedExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final KsFeedAd feedAd;
    private View feedView;

    public KsFeedExpressAd(Context context, KsFeedAd feedAd) {
        this.context = context;
        this.feedAd = feedAd;
        // Declares this custom ad as a template (express) type.
        setExpressAd(true);
        // The listener is attached in the constructor, so events are forwarded even if they arrive
        // before render.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                // feedView is null until render runs, so a click before that reports a null view.
                callAdClick(feedView);
            }

            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {
                // Every dislike is sent as option 0 with a fixed reason text.
                callDislikeSelected(0, "不感兴趣");
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
    }

    @Override
    public void render() {
        feedView = feedAd.getFeedView(context);
        // A null view is reported as a render failure with a fixed code and message. Otherwise
        // success is reported with the values -1 and -2.
        if (feedView == null) {
            callRenderFail(null, 9999, "快手模板渲染失败");
        } else {
            callRenderSuccess(-1, -2);
        }
    }

    @Override
    public View getExpressView() {
        // Returns null if render has not run or produced no view.
        return feedView;
    }
}
