/*
 * Creates a UnifiedInterstitialAD for the slot's code number and starts loading it at once with
 * loadAD, where FullScreenAdLoader uses the full-screen load. Its events go to
 * InterstitialAdListener, which reads this loader's api, requestHelper and interstitialAd.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 插页广告
 */
public class InterstitialLoader {

    public AdApi api;
    public ApiCaller requestHelper;
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialLoader(Activity activity, AdResponse response, AdResponse.AdSlots slots, MbInsertListener insertListener, MbListener listener) {
        api = ServiceLocator.getInstance().get(AdApi.class);
        requestHelper = new ApiCaller();

        interstitialAd = new UnifiedInterstitialAD(activity, slots.getCodeNo(), new InterstitialAdListener(this, response, slots, listener, insertListener));
        interstitialAd.loadAD();
    }
}
