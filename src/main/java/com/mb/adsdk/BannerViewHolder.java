/*
 * Builds a UnifiedBannerView for the slot code, starts its load, wraps it in a FrameLayout sized
 * from the requested width, and gives that container to the app. BannerAdCallback reads container,
 * bannerView, caller and requester from this holder, so they are public and set in the
 * constructor.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * 普通Banner广告视图持有者
 */
public class BannerViewHolder {

    public FrameLayout container;
    public UnifiedBannerView bannerView;
    public AdApi requester = ServiceLocator.getInstance().create(AdApi.class);
    public ApiCaller caller = new ApiCaller();

    public BannerViewHolder(Activity activity,
                            AdResponse adResponse,
                            AdResponse.AdSlots adSlots,
                            int expectedAdWidth,
                            MbBannerListener bannerListener,
                            MbListener listener) {

        container = new FrameLayout(activity);
        // expectedAdWidth is in dp, while the layout parameters need pixels.
        int targetWidth = ClassChecker.dpToPx(activity, expectedAdWidth);
        bannerView = new UnifiedBannerView(activity, adSlots.getCodeNo(),
                new BannerAdCallback(this, adResponse, adSlots, listener, bannerListener));
        // Loading starts before the view is added to the container. onAdLoad below runs right
        // after the request, not when an ad arrives, and hands the caller the container.
        bannerView.loadAD();
        FrameLayout.LayoutParams bannerLayout = setParams(targetWidth);
        container.addView(bannerView, bannerLayout);
        bannerListener.onAdLoad(container);
    }

    // 高度按宽高比 6.4:1 计算
    public final FrameLayout.LayoutParams setParams(int containerWidth) {
        return new FrameLayout.LayoutParams(containerWidth, Math.round(containerWidth / 6.4f));
    }
}
