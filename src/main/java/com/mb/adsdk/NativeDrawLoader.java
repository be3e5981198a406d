/*
 * Creates a NativeUnifiedAD for the slot code with a NativeAdLoadListener and requests one ad
 * right away. The listener writes the loaded ad into adData and uses nativeAd, caller and
 * requester for its reports.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 优量汇原生广告加载器
 */
public class NativeDrawLoader {

    public NativeUnifiedAD nativeAd;
    public NativeUnifiedADData adData;
    public AdApi requester = ServiceLocator.getInstance().create(AdApi.class);
    public ApiCaller caller = new ApiCaller();

    public NativeDrawLoader(Activity activity,
                            AdResponse adResponse,
                            AdResponse.AdSlots adSlots,
                            MbDrawListener drawListener,
                            MbListener listener) {
        nativeAd = new NativeUnifiedAD(activity, adSlots.getCodeNo(),
                new NativeAdLoadListener(this, adResponse, adSlots, drawListener, listener));
        // The count of 1 matches the listener, which reads only the first ad.
        nativeAd.loadData(1);
    }
}
