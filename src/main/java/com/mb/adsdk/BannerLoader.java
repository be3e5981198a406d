/*
 * Builds a banner view for an ad slot and starts loading it inside the constructor, using the
 * slot's code number as the placement and the caller's width as the requested size.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.anythink.banner.api.ATBannerView;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;

public class BannerLoader {
    public AdApi adApi;
    public ApiCaller dispatcher;

    public ATBannerView bannerView;

    public BannerLoader(Activity context, AdResponse response, AdResponse.AdSlots slots, int width, MbBannerListener bannerListener, MbListener listener) {
        adApi = ServiceLocator.getInstance().create(AdApi.class);
        dispatcher = new ApiCaller();
        bannerView = new ATBannerView(context);
        // The listener is attached before loadAd so no early event is lost; it reads bannerView,
        // adApi and dispatcher back from this loader.
        bannerView.setBannerAdListener(new BannerListener(this, bannerListener, response, slots, listener));
        bannerView.setPlacementId(slots.getCodeNo());
        HashMap<String, Object> localMap = new HashMap<>();
        //设置期望的广告素材宽度
        localMap.put("key_width", width);
        //设置期望的广告素材高度
        localMap.put("key_height", 0);
        bannerView.setLocalExtra(localMap);
        bannerView.loadAd();
    }
}
