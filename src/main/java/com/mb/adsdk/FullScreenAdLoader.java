/*
 * Creates a full-screen UnifiedInterstitialAD for the slot's code number and starts loading it at
 * once with loadFullScreenAD. All of its events go to InterstitialListener, which uses this
 * loader's api and requestHelper for reports and fullScreenAd for exposure data.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 全屏
 */
public class FullScreenAdLoader {

    public AdApi api;
    public ApiCaller requestHelper;
    public UnifiedInterstitialAD fullScreenAd;

    public FullScreenAdLoader(Activity activity, AdResponse response, AdResponse.AdSlots slots, MbInsertListener insertListener, MbListener listener) {
        api = ServiceLocator.getInstance().get(AdApi.class);
        requestHelper = new ApiCaller();

        fullScreenAd = new UnifiedInterstitialAD(activity, slots.getCodeNo(), new InterstitialListener(this, insertListener, response, slots, listener));
        fullScreenAd.loadFullScreenAD();
    }
}
