/*
 * Adapts a com.kwad self-rendered native ad for the bytedance mediation layer. The constructor
 * copies the text fields and icon URL into the mediation ad. registerView then binds the app's
 * views to the com.kwad ad, so its clicks and impressions flow back as mediation events.
 */
package com.mb.adsdk.gromoreadn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手自渲染信息流广告,交给聚合SDK渲染
 */
public class KsFeedNativeAd extends MediationCustomNativeAd {
    private final KsNativeAd nativeAd;

    public KsFeedNativeAd(Context context, KsNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // The app name fills both the title and the source.
        setTitle(nativeAd.getAppName());
        setDescription(nativeAd.getAdDescription());
        setActionText(nativeAd.getActionDescription());
        setIconUrl(nativeAd.getAppIconUrl());
        setSource(nativeAd.getAppName());
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder binder) {
        // A new list is built, so adding the creative views leaves the caller's clickViews
        // untouched. Click views come first, then creative views, and all are registered for
        // interaction.
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        nativeAd.registerViewForInteraction(container, views, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                // The tapped view is forwarded, so the mediation layer knows which view was
                // clicked.
                callAdClick(view);
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                callAdShow();
            }
        });
    }
}
