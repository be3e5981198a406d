/*
 * Requests one rewarded video through the openadsdk TTAdNative API when the loader is constructed.
 * It attaches a JSON AdSpireRequest, holding the show id plus the optional extra map, both as the
 * media extra and as per-network mediation extras. Load errors are reported and passed to the
 * reward listener's fail. A loaded ad is kept in rewardAd and given an interaction listener whose
 * show, click, video-error and reward-arrived callbacks produce backend reports and listener
 * calls. Displaying the ad is left to code that reads rewardAd.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.Gson;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.request.AdSpireRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.Map;

public class TtRewardLoader {
    public AdApi api;
    public ApiCaller caller;
    public TTAdNative adNative;
    public TTRewardVideoAd rewardAd;

    public TtRewardLoader(Activity activity, AdResponse response, AdResponse.AdSlots adSlots, String userId, Map<String, String> data, MbInspireListener inspireListener, MbRewardListener rewardListener){
        api = ServiceLocator.getInstance().create(AdApi.class);
        caller = new ApiCaller();
        this.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The request is built before the slot so that one JSON string can be reused for every
        // extra.
        AdSpireRequest request1 = new AdSpireRequest();
        request1.setShowId(response.getShowId());
        if (data != null) {
            request1.setExtra(data);
        }
        Gson gson = new Gson();
        // This single serialised string is shared by the media extra and all six mediation extra
        // keys.
        String toJson = gson.toJson(request1);
        // The slot settings are one ad, vertical orientation, a 500 by 500 express size, deep
        // links on, muted with volume 0.7 and bid notification on; an empty user id falls back to
        // a fixed tag.
        AdSlot build = new AdSlot.Builder().setCodeId(adSlots.getCodeNo())//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID(TextUtils.isEmpty(userId)?"tag123":userId)
                .setExpressViewAcceptedSize(500, 500)
                .setMediaExtra(toJson)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("baidu",toJson)
                        .setExtraObject("sigmob",toJson)
                        .setExtraObject("gdt",toJson)
                        .setExtraObject("ks",toJson)
                        .setExtraObject("pangle",toJson)
                        .setExtraObject("gromoreExtra",toJson)
                        .setMuted(true)
                        .setBidNotify(true)
                        .setVolume(0.7f).build())
                .setOrientation(TTAdConstant.VERTICAL).build();
        adNative.loadRewardVideoAd(build, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdRequest request = new AdRequest();
                request.setShowId(response.getShowId());
                request.setCode(String.valueOf(code));
                request.setCodeNo(adSlots.getCodeNo());
                request.setPlacementId(response.getId());
                request.setAdSlotId(adSlots.getId());
                request.setMessage(message);
                caller.call(api.reportError(request),null);
                // Load errors reach rewardListener.fail after the backend report; inspireListener
                // is not told.
                rewardListener.fail(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is kept in a field because the interaction callbacks read rewardAd.
                rewardAd = ttRewardVideoAd;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        rewardAd.getMediationManager().getShowEcpm();
                        // The report's code number, eCPM, adn name and request id come from the
                        // show-time eCPM info, while the placement and slot ids come from the
                        // server response.
                        MediationAdEcpmInfo adEcpmInfo = rewardAd.getMediationManager().getShowEcpm();
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(adSlots.getId());
                        request.setCodeNo(adEcpmInfo.getSlotId());
                        request.setEcpm(adEcpmInfo.getEcpm());
                        request.setAdnName(adEcpmInfo.getSdkName());
                        request.setReqId(adEcpmInfo.getRequestId());
                        // Only createAd is sent here, with no showAd follow-up.
                        caller.call(api.createAd(request), null);
                        inspireListener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        caller.call(api.reportClick(request),null);
                    }

                    @Override
                    public void onAdClose() {
                        // Closing goes to rewardListener.onClose whether or not a reward arrived.
                        rewardListener.onClose();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        AdRequest request = new AdRequest();
                        request.setShowId(response.getShowId());
                        // Playback errors are reported with the fixed code 101 and a fixed
                        // message, and the same pair is passed to fail.
                        request.setCode("101");
                        request.setCodeNo(adSlots.getCodeNo());
                        request.setPlacementId(response.getId());
                        request.setAdSlotId(adSlots.getId());
                        request.setMessage("广告展示异常");
                        caller.call(api.reportError(request),null);
                        rewardListener.fail(101, "广告展示异常");
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                    }

                    // The reward is granted when onRewardArrived fires with its validity flag set.
                    // onRewardVerify does nothing.
                    @Override
                    public void onRewardArrived(boolean verify, int i, Bundle bundle) {
                        System.out.println("激励视频看完了");
                        // When verify is false, nothing is granted and no error is raised.
                        if (verify) {
                            rewardListener.reward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            // This overload, which receives the ad, does nothing; caching is signalled by the
            // no-argument overload below.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {
                inspireListener.onAdCache();
            }
        });
    }
}
