// Stand-in for Pangle/GroMore's TTNativeExpressAd: a template banner ad (its view, render, show/click and dislike callbacks).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import adstandin.AdUnits;

public class TTNativeExpressAd {
    private final MediationCustomBannerLoader loader;
    private final AdSlot slot;
    private final MediationAdManager manager;
    private ExpressAdInteractionListener interaction;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(MediationCustomBannerLoader loader, AdSlot slot, MediationAdEcpmInfo info) {
        this.loader = loader;
        this.slot = slot;
        this.manager = new MediationAdManager(info, true, null);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interaction = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public View getExpressAdView() {
        return loader.getAdView();
    }

    public void render() {
        // Rendering here only reports back: nothing happens without an interaction listener, and
        // the reported height is the view's minimum height rather than a measured one.
        AdUnits.post(() -> {
            if (interaction == null) {
                return;
            }
            View view = getExpressAdView();
            if (view == null) {
                interaction.onRenderFail(null, "渲染失败", 107);
            } else {
                interaction.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), view.getMinimumHeight());
            }
        });
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        manager.destroy();
    }

    void onEvent(String event) {
        View view = getExpressAdView();
        if ("show".equals(event) && interaction != null) {
            interaction.onAdShow(view, 1);
        } else if ("click".equals(event) && interaction != null) {
            interaction.onAdClicked(view, 1);
        } else if ("close".equals(event) && dislike != null) {
            // The close comes through as an instant dislike choice, with no dialog shown.
            dislike.onShow();
            dislike.onSelected(0, "不感兴趣", false);
        }
    }
}
