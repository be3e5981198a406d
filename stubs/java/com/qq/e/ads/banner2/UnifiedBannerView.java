// Stand-in for GDT's UnifiedBannerView: a banner view that loads its ad into itself.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adstandin.AdUnits;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final GdtAd info = new GdtAd() {
    };
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdUnits.post(() -> {
            if (destroyed) {
                return;
            }
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            // Leaving the application on a click is never reported in this stub, unlike the real
            // SDK.
            View ad = AdUnits.adView(getContext(), posId, listener::onADExposure, listener::onADClicked, () -> {
                removeAllViews();
                listener.onADClosed();
            });
            removeAllViews();
            addView(ad, new LayoutParams(-1, -2));
            listener.onADReceive();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public String getAdNetWorkName() {
        return info.getAdNetWorkName();
    }

    public Map<String, Object> getExtraInfo() {
        return info.getExtraInfo();
    }

    public int getECPM() {
        return info.getECPM();
    }
}
