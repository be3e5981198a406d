// Stand-in for Pangle's TTAdDislike: the "not interested" dialog of an ad; choosing closes the ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private final TTFeedAd ad;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    TTAdDislike(TTFeedAd ad) {
        this.ad = ad;
    }

    /** The stand-in's dialog has one choice, which the user takes at once. */
    public void showDislikeDialog() {
        ad.dislike(0, "不感兴趣");
    }
}
