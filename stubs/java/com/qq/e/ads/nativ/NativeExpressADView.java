// Stand-in for GDT's NativeExpressADView: one template feed ad view; render, then show/click/close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;

import java.util.Map;

import adstandin.AdUnits;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final GdtAd info = new GdtAd() {
    };

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Always ends in onRenderSuccess; unlike the real SDK, this stub never calls onRenderFail.
     */
    public void render() {
        AdUnits.post(() -> {
            View ad = AdUnits.adView(getContext(), posId, () -> listener.onADExposure(this), () -> listener.onADClicked(this), () -> {
                removeAllViews();
                listener.onADClosed(this);
            });
            removeAllViews();
            addView(ad, new LayoutParams(-1, -2));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public Map<String, Object> getExtraInfo() {
        return info.getExtraInfo();
    }

    public int getECPM() {
        return info.getECPM();
    }
}
