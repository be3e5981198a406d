// Stand-in for TopOn's NativeAd: a loaded native ad; rendered into an ATNativeAdView, then prepared for show and clicks.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import adstandin.AdUnits;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean prepared;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(AdUnits.adView(view.getContext(), info.getNetworkPlacementId(), () -> {
            if (prepared && eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        }, () -> {
            if (prepared && eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        }, () -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        }));
    }

    /**
     * This stub only unlocks the impression and click callbacks and ignores both views, whereas
     * TopOn binds clicks to the views given here.
     */
    public void prepare(ATNativeAdView view, View prepareInfo) {
        prepared = true;
    }
}
