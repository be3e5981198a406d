// Stand-in for GDT's NativeUnifiedADData: a self-rendered ad's data; the caller binds it to its views, which fires exposure and clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import adstandin.AdUnits;

public class NativeUnifiedADData extends GdtAd {
    private final String posId;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /**
     * A made-up title from the placement id, not the ad's own title as in the SDK.
     */
    public String getTitle() {
        return "AD " + posId;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        AdUnits.onShown(container, () -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
        for (View v : clickViews) {
            v.setOnClickListener(x -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }
    }
}
