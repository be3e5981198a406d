// Stand-in for TopOn's ATBannerView: a banner view that loads its ad into itself.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdUnits;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;
    private String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        AdUnits.post(() -> {
            if (destroyed) {
                return;
            }
            // No ad is requested from any network here: whether the placement fills depends only
            // on AdUnits.isFailing, whereas TopOn's SDK requests a banner from its mediated
            // networks.
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId);
            removeAllViews();
            addView(AdUnits.adView(getContext(), placementId, () -> listener.onBannerShow(info), () -> listener.onBannerClicked(info), () -> {
                removeAllViews();
                listener.onBannerClose(info);
            }), new LayoutParams(-1, -2));
            listener.onBannerLoaded();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
