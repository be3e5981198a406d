// Stand-in for Kuaishou's KsNativeAd: a self-rendered ad's texts; the caller registers its views, which fires show and clicks.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import adstandin.AdUnits;

public class KsNativeAd extends KsAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    public String getAdDescription() {
        return "AD " + posId();
    }

    public String getAppName() {
        return "快手广告";
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public String getAppIconUrl() {
        return null;
    }

    /** Show fires once the container is on screen; a click on any of the click views fires click. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        AdUnits.onShown(container, () -> listener.onAdShow(this));
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdClicked(x, this));
            }
        }
    }
}
