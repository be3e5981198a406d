/*
 * Creates a GDT splash ad whose callbacks go to a GdtSplashAdListener that holds this loader, and
 * starts a fetch-only load. Showing happens later, in that listener's loaded callback.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.splash.SplashAD;

public class GdtSplashLoader {
    public SplashAD splashAd;
    public AdApi api;
    public ApiCaller caller;

    public GdtSplashLoader(Activity activity, AdResponse response, AdResponse.AdSlots adSlots, FrameLayout container, MbSplashListener splashListener, MbListener listener){
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        splashAd = new SplashAD(activity, adSlots.getCodeNo(), new GdtSplashAdListener(this, splashListener, response, adSlots, listener, container));
        // With a null container nothing is fetched, so no callbacks follow. Otherwise the
        // container's old children are cleared before the fetch.
        if (container != null) {
            container.removeAllViews();
            splashAd.fetchAdOnly();
        }
    }
}
