/*
 * Passes the dislike dialog of a bytedance express banner through to the app's banner listener.
 * Choosing any dislike option reports the banner's view as dismissed, and show and cancel do
 * nothing.
 */
package com.mb.adsdk;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mb.adsdk.interfaces.MbBannerListener;

/**
 * Banner不喜欢(关闭)回调
 */
public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerExpressLoader owner;
    public final MbBannerListener bannerListener;
    public final TTNativeExpressAd ad;

    public BannerDislikeCallback(BannerExpressLoader owner, MbBannerListener bannerListener, TTNativeExpressAd ad) {
        this.owner = owner;
        this.bannerListener = bannerListener;
        this.ad = ad;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // The option index, text and flag are ignored, so every selection counts as a dismissal.
        // The view is fetched from the ad at the moment of selection.
        bannerListener.onAdDismiss(ad.getExpressAdView());
    }

    @Override
    public void onCancel() {

    }
}
