// Stand-in for GDT's NativeUnifiedAD: loads self-rendered ad data for a placement.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

public class NativeUnifiedAD extends GdtAd {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Activity activity, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Built locally rather than fetched from the ad server as in the real SDK.
     */
    public void loadData(int count) {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(posId));
            }
            listener.onADLoaded(ads);
        });
    }
}
