// Stand-in for Pangle/GroMore's TTRewardVideoAd: a loaded rewarded video, shown over the activity; the reward comes when the video ends.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import adstandin.AdUnits;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationAdManager manager;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int code, String msg);

        void onRewardArrived(boolean verify, int type, Bundle extra);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot, MediationAdEcpmInfo info) {
        this.slot = slot;
        this.manager = new MediationAdManager(info, false, null);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdUnits.showOverlay(activity, slot.getCodeId(), () -> {
            listener.onAdShow();
            // Unlike the Pangle SDK, which grants the reward only after the video has played, this
            // stub reports completion and a fixed reward (verify true, amount 1, code 0) on the
            // main-looper turn right after onAdShow.
            AdUnits.post(() -> {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "奖励", 0, "");
                Bundle extra = new Bundle();
                extra.putString("media_extra", slot.getMediaExtra());
                listener.onRewardArrived(true, 0, extra);
            });
        }, () -> listener.onAdVideoBarClick(), () -> listener.onAdClose());
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }
}
