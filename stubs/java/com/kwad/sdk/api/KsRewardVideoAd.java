// Stand-in for Kuaishou's KsRewardVideoAd: a loaded rewarded video, shown over the activity; the reward comes when the video ends.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdUnits;

public class KsRewardVideoAd extends KsAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extra);

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    KsRewardVideoAd(KsScene scene) {
        super(scene);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the play config and verifies the reward one post after play starts, while the real
     * SDK waits until enough of the video has been watched.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        AdUnits.showOverlay(activity, posId(), () -> {
            listener.onVideoPlayStart();
            AdUnits.post(() -> {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onRewardVerify(new HashMap<>(scene.getRewardCallbackExtraData()));
            });
        }, () -> listener.onAdClicked(), () -> listener.onPageDismiss());
    }
}
