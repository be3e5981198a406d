/*
 * Loads a GDT rewarded video as soon as the loader is constructed, and turns its callbacks into
 * backend reports and calls on the app's inspire and reward listeners. The constructor first
 * builds the RewardVideoAD with an anonymous listener. It then attaches server-side verification
 * options whose custom data is a JSON AdSpireRequest, and only after that calls loadAD, so the
 * options are in place before loading starts. Every report in the listener closes over the
 * response and slot and is sent through the api and caller fields.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.request.AdSpireRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardLoader {

    public AdApi api;
    public ApiCaller caller;
    public RewardVideoAD rewardVideoAd;


    public GdtRewardLoader(Activity activity, AdResponse response, AdResponse.AdSlots adSlots, String userId, Map<String, String> data, MbInspireListener inspireListener, MbRewardListener rewardListener){
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        // The slot's code number is the placement id handed to the SDK.
        rewardVideoAd = new RewardVideoAD(activity, adSlots.getCodeNo(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {

            }

            @Override
            public void onVideoCached() {
                // The app is told when the video is cached; onADLoad itself is left empty.
                inspireListener.onAdCache();
            }

            @Override
            public void onADShow() {
                AdRequest request = new AdRequest();

                String adNetworkName = "";
                // The name falls back to empty text, so the contains check below never sees null.
                if (!TextUtils.isEmpty(rewardVideoAd.getAdNetWorkName())) {
                    adNetworkName = rewardVideoAd.getAdNetWorkName();
                }
                // Only the text before the first underscore is sent, so a name "abc_def" yields
                // "abc"; without an underscore the adn name stays unset.
                if (adNetworkName.contains("_")) {
                    request.setAdnName(adNetworkName.split("_")[0]);
                }
                // request_id is copied only when the extra-info map is non-empty and holds a
                // non-blank value for that key.
                if (!rewardVideoAd.getExtraInfo().isEmpty() && rewardVideoAd.getExtraInfo().get("request_id") != null && !TextUtils.isEmpty(rewardVideoAd.getExtraInfo().get("request_id").toString())) {
                    request.setReqId(rewardVideoAd.getExtraInfo().get("request_id").toString());
                }
                request.setShowId(response.getShowId());
                request.setPlacementId(response.getId());
                request.setAdSlotId(adSlots.getId());
                request.setCodeNo(adSlots.getCodeNo());
                request.setEcpm(String.valueOf(rewardVideoAd.getECPM()));
                // Only createAd is sent here, with no follow-up request on success.
                caller.call(api.createAd(request), null);
                inspireListener.onAdShow();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The SDK's reward map is not inspected, so any onReward grants the reward.
                rewardListener.reward();
            }

            @Override
            public void onADClick() {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                caller.call(api.reportClick(request),null);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                rewardListener.onClose();
            }

            @Override
            public void onError(AdError adError) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(adError.getErrorCode()));
                request.setCodeNo(adSlots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(adSlots.getId());
                request.setMessage(adError.getErrorMsg());
                // The error goes to the backend before the app's fail callback, with the SDK error
                // code converted to a string.
                caller.call(api.reportError(request),null);
                rewardListener.fail(adError.getErrorCode(), adError.getErrorMsg());
            }
        });

        AdSpireRequest request = new AdSpireRequest();
        ServerSideVerificationOptions.Builder builder =new ServerSideVerificationOptions.Builder();

        // The user id is set only when it is non-empty; otherwise the builder gets none.
        if (!TextUtils.isEmpty(userId)) {
            builder.setUserId(userId);
        }
        request.setShowId(response.getShowId());
        if (data != null) {
            request.setExtra(data);
        }
        Gson gson = new Gson();
        // The custom data holds the show id and, when given, the caller's extra map, serialised
        // with Gson.
        builder.setCustomData(gson.toJson(request));
        rewardVideoAd.setServerSideVerificationOptions(builder.build());

        rewardVideoAd.loadAD();
    }
}
