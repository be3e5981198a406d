// Stand-in for TopOn's ATSplashAd: load a splash ad for a placement, then show it in a container.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdUnits;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onNoAdError(error);
            } else {
                // Loads never time out here: onAdLoadTimeout is never called and isTimeout is
                // always false, whereas TopOn reports a load that runs past its fetch timeout.
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        View[] view = new View[1];
        Runnable dismiss = () -> {
            container.removeView(view[0]);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(2));
        };
        view[0] = AdUnits.splashView(activity, placementId, () -> listener.onAdShow(info), () -> listener.onAdClick(info), dismiss, dismiss);
        container.removeAllViews();
        container.addView(view[0], new ViewGroup.LayoutParams(-1, -1));
    }
}
