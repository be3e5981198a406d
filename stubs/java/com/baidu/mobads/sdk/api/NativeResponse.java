// Stand-in for Baidu mobads' NativeResponse: one self-rendered ad's texts; the caller registers its views, which fires exposure and clicks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

import adstandin.AdUnits;

public class NativeResponse {
    private final String adPlaceId;

    public interface AdInteractionListener {
        void onAdUnionClick();

        void onAdClick();

        void adActReward(int reward);

        void adActRewardSuccess();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();
    }

    NativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /**
     * The brand name and description are fixed here, and the icon and logo addresses below are
     * always null, unlike the SDK, which gives each ad's own texts and image addresses.
     */
    public String getBrandName() {
        return "百度广告";
    }

    public String getDesc() {
        return "AD " + adPlaceId;
    }

    public int getAdActionType() {
        return 1;
    }

    public String getIconUrl() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        AdUnits.onShown(container, listener::onADExposed);
        for (View v : clickViews) {
            v.setOnClickListener(x -> listener.onAdClick());
        }
        for (View v : creativeViews) {
            v.setOnClickListener(x -> listener.onAdClick());
        }
    }
}
