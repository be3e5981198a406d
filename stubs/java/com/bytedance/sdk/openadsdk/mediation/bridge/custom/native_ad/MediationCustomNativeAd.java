// Stand-in for GroMore's MediationCustomNativeAd: one feed ad from a custom network, self-rendered (texts, registerView) or a template (render, getExpressView).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

/**
 * A custom network's ad as the host sees it. The adapter fills its texts (self-rendered) or
 * marks it as a template with {@link #setExpressAd}, and reports with the call* methods; the host
 * (TTFeedAd) listens through {@link EventListener}.
 */
public class MediationCustomNativeAd {
    public interface EventListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);

        void onShow();

        void onClick(View view);

        void onDislike(int position, String value);
    }

    private String title;
    private String description;
    private String source;
    private String actionText;
    private String iconUrl;
    private List<String> imageList = new ArrayList<>();
    /**
     * With no setters in this stub, imageMode and interactionType stay at 3 and biddingPrice at 0
     * for every ad, while GroMore's class lets the adapter set each of them.
     */
    private int imageMode = 3;
    private int interactionType = 3;
    private boolean expressAd;
    private double biddingPrice;
    private EventListener listener;

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder binder) {
    }

    public void onDestroy() {
    }

    public void callRenderSuccess(float width, float height) {
        post(l -> l.onRenderSuccess(getExpressView(), width, height));
    }

    public void callRenderFail(View view, int code, String msg) {
        post(l -> l.onRenderFail(view, msg, code));
    }

    public void callAdShow() {
        post(EventListener::onShow);
    }

    public void callAdClick(View view) {
        post(l -> l.onClick(view));
    }

    public void callDislikeSelected(int position, String value) {
        post(l -> l.onDislike(position, value));
    }

    private void post(java.util.function.Consumer<EventListener> call) {
        AdUnits.post(() -> {
            if (listener != null) {
                call.accept(listener);
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }
}
