// Stand-in for GDT's RewardVideoAD: a rewarded video, loaded then shown over the activity; the reward comes when the video ends.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import adstandin.AdUnits;

public class RewardVideoAD extends GdtAd {
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean used;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !used;
    }

    /**
     * No video plays: onVideoComplete and onReward come in a posted task right after exposure,
     * while the real SDK sends them only after playback.
     */
    public void showAD(Activity activity) {
        used = true;
        AdUnits.showOverlay(activity, posId, () -> {
            listener.onADShow();
            listener.onADExpose();
            AdUnits.post(() -> {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", UUID.randomUUID().toString());
                if (options != null) {
                    reward.put("userId", options.userId);
                    reward.put("customData", options.customData);
                }
                listener.onReward(reward);
            });
        }, listener::onADClick, listener::onADClose);
    }
}
