/*
 * Specializes DislikeListener for a feed ad, so that a dislike selection reports the ad's own view
 * to the flow listener as dismissed.
 */
package com.mb.adsdk;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.mb.adsdk.interfaces.MbFlowListener;

/**
 * 模板信息流不喜欢(关闭)回调, 关闭的是模板渲染出的view
 */
public class ExpressDislikeListener extends DislikeListener {
    public final TTFeedAd ad;

    public ExpressDislikeListener(FeedAdLoader owner, MbFlowListener listener, TTFeedAd ad) {
        super(owner, listener);
        this.ad = ad;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // listener is inherited from DislikeListener. The view is read from the ad at selection
        // time, and the option arguments are ignored.
        listener.onAdDismiss(ad.getAdView());
    }
}
