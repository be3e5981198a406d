// Stand-in for Pangle/GroMore's TTFeedAd: a feed ad, template (render, getAdView) or self-rendered (texts, registerViewForInteraction), from Pangle or a custom network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd implements TTNativeAd {
    private final MediationCustomNativeAd ad;
    private final MediationAdManager manager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private AdInteractionListener interaction;
    private ViewGroup container;

    TTFeedAd(MediationCustomNativeAd ad, MediationAdEcpmInfo info) {
        this.ad = ad;
        this.manager = new MediationAdManager(info, ad.isExpressAd(), ad::onDestroy);
        ad.setEventListener(new MediationCustomNativeAd.EventListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (renderListener != null) {
                    renderListener.onRenderSuccess(view, width, height, true);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (renderListener != null) {
                    renderListener.onRenderFail(view, msg, code);
                }
            }

            @Override
            public void onShow() {
                if (ad.isExpressAd() && renderListener != null) {
                    renderListener.onAdShow();
                } else if (!ad.isExpressAd() && interaction != null) {
                    interaction.onAdShow(TTFeedAd.this);
                }
            }

            @Override
            public void onClick(View view) {
                if (ad.isExpressAd() && renderListener != null) {
                    renderListener.onAdClick();
                } else if (!ad.isExpressAd() && interaction != null) {
                    interaction.onAdClicked(view, TTFeedAd.this);
                }
            }

            @Override
            public void onDislike(int position, String value) {
                dislike(position, value);
            }
        });
    }

    /**
     * This stub shows no dialog: onShow and onSelected fire together with enforce false, whereas
     * the SDK calls onShow when its dialog appears and onSelected only when the user picks a
     * reason.
     */
    void dislike(int position, String value) {
        if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(position, value, false);
        }
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        ad.render();
    }

    @Override
    public View getAdView() {
        return ad.isExpressAd() ? ad.getExpressView() : container;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(this);
    }

    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public int getInteractionType() {
        return ad.getInteractionType();
    }

    public int getImageMode() {
        return ad.getImageMode();
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder) {
        this.container = container;
        this.interaction = listener;
        ad.registerView(activity, container, clickViews, creativeViews, directDownloadViews, binder);
    }

    public String getTitle() {
        return ad.getTitle();
    }

    public String getDescription() {
        return ad.getDescription();
    }

    public String getSource() {
        return ad.getSource();
    }

    public String getButtonText() {
        return ad.getActionText();
    }

    public TTImage getIcon() {
        return ad.getIconUrl() == null ? null : new TTImage(ad.getIconUrl());
    }

    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        for (String url : ad.getImageList()) {
            images.add(new TTImage(url));
        }
        return images;
    }

    @Override
    public void destroy() {
        manager.destroy();
    }
}
