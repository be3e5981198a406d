// Stand-in for TopOn's ATRewardVideoAd: a rewarded video for a placement, loaded then shown over the activity; the reward comes when the video ends.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdUnits;

public class ATRewardVideoAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void load() {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onRewardedVideoAdFailed(error);
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        AdUnits.showOverlay(activity, placementId, () -> {
            listener.onRewardedVideoAdPlayStart(info);
            // Play end and reward follow on the next posted task with no playback time, whereas a
            // real rewarded video grants the reward only after the video has been watched.
            AdUnits.post(() -> {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            });
        }, () -> listener.onRewardedVideoAdPlayClicked(info), () -> listener.onRewardedVideoAdClosed(info));
    }
}
