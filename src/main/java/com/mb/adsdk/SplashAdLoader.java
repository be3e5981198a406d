/*
 * Creates an ATSplashAd for the slot code with a SplashAdCallback, sets local extras, and starts
 * loading, all in the constructor. The callback shows the ad in frameContainer once it loads and
 * uses this loader's caller and requester for its reports.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader {

    public ATSplashAd splashAd;
    public AdApi requester = ServiceLocator.getInstance().create(AdApi.class);
    public ApiCaller caller = new ApiCaller();

    public SplashAdLoader(Activity activity,
                          AdResponse adResponse,
                          AdResponse.AdSlots adSlots,
                          int widthPx,
                          int heightPx,
                          FrameLayout frameContainer,
                          MbSplashListener splashListener,
                          MbListener listener) {

        splashAd = new ATSplashAd(activity, adSlots.getCodeNo(),
                new SplashAdCallback(this, activity, frameContainer, splashListener, adResponse, adSlots, listener));
        // Width and height go in as pixels under key_width and key_height, with
        // ad_click_confirm_status set to true. The extras are set before loadAd so that the load
        // can use them.
        HashMap<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", widthPx);
        localParams.put("key_height", heightPx);
        localParams.put("ad_click_confirm_status", Boolean.TRUE);
        splashAd.setLocalExtra(localParams);
        splashAd.loadAd();
    }
}
