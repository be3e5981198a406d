/*
 * Loads one rewarded video for an ad id and lets the caller show it later. The constructor starts
 * a chain: a device check, then a placement request, then a walk through the returned ad slots in
 * order. For each slot it initializes the SDK that matches the slot's union code and builds a
 * loader, and it moves on to the next slot whenever initialization or loading reports failure. All
 * outcomes reach the caller through the one MbInspireListener. The fields postion, errorCode and
 * errorMsg are shared across the walk, so when every slot fails the last failure is reported.
 * showInspire and isDestroy act on whichever loader fields are set.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATShowConfig;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.AtRewardVideoLoader;
import com.mb.adsdk.GdtRewardLoader;
import com.mb.adsdk.KsRewardLoader;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.TtRewardLoader;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.networks.response.AdRewardResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MbInspire {

    //激励视频
    private MbInspireListener mbInspireListener;
    //服务
    private AdApi apiService;
    private ApiCaller apiClient;
    private Activity activity;
    private String userId;
    private Map<String, String> extra;
    private TtRewardLoader mbTTSpire;
    private GdtRewardLoader gdtInspire;
    private KsRewardLoader ksInspire;

    private AtRewardVideoLoader topOnInspire;

    /**
     * Set true by rewardInspire before onAdReward, and passed to every onAdDismiss so the caller
     * learns whether the reward was granted before the close. It is never reset, so it stays true
     * for the life of this instance.
     */
    private boolean isReward = false;

    /**
     * Kept only when the response has a non-empty slot list. Loaders and rewardInspire read its
     * showId, notifyType and countdown.
     */
    private AdResponse adResponse;

    /**
     * Index of the next slot to try in adSlots. It is advanced before each attempt and never
     * reset, so each instance walks the list once.
     */
    private int postion = 0;

    private List<AdResponse.AdSlots> adSlots;

    /**
     * Holds the latest failure seen during the slot walk. reloadInpire always writes both fields
     * before the next attempt, so with a non-empty list they hold the final slot's error when the
     * list runs out.
     */
    private int errorCode;
    private String errorMsg;


    /**
     检查设备，通过后请求广告
     */
    private void checkDevice(String adsId) {
        // A null or empty id ends here with code 1 and a countdown value of 30, and no network
        // request is made.
        if (TextUtils.isEmpty(adsId)) {
            mbInspireListener.onAdError(1, "广告id为空", 30);
            return;
        }
        // Ad loading goes ahead only when the MbVolcano check reports true; false reports code 1
        // instead.
        new MbVolcano(activity, new MbWatchManListener() {
            @Override
            public void result(Boolean aBoolean) {
                if (aBoolean) {
                    initAd(adsId);
                } else {
                    mbInspireListener.onAdError(1, "设备异常", 30);
                }
            }
        });
    }

    /**
     请求广告
     */
    private void initAd(String adsId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", adsId);

        // The placement response decides everything after this point. A transport failure is
        // passed on with its status code and the default countdown of 30.
        apiClient.call(apiService.requestPlacement(params), new MbApiListener<AdResponse>() {

            @Override
            public void onSuccess(@Nullable AdResponse response, @NonNull String msg) {
                if (response == null) {
                    mbInspireListener.onAdError(401, "无数据", 30);
                    return;
                }
                // inspirePause 1 replaces the countdown with -1. Every later error for this
                // request, including the one sent when all slots fail, then carries -1 instead of
                // the server value.
                if (response.getInspirePause() == 1) {
                    response.setCountdown(-1);
                }
                // Only a non-null, non-empty slot list starts loading. The slots are stored so
                // that loadInspire and the retry path share them.
                if (response.getAdSlots() != null && !response.getAdSlots().isEmpty()) {
                    adResponse = response;
                    adSlots = response.getAdSlots();
                    loadInspire();
                } else {
                    mbInspireListener.onAdError(401, "无数据", response.getCountdown());
                }
            }

            @Override
            public void onFailure(int statusCode, @NonNull String msg) {
                mbInspireListener.onAdError(statusCode, msg, 30);
            }
        });

    }

    /**
     加载广告，按顺序尝试各广告位
     */
    private void loadInspire() {

        // Checks whether the list is used up. With two slots, attempts use indexes 0 and 1 and
        // postion reaches 2; the next call then reports the stored error with the response
        // countdown.
        if (postion >= adSlots.size()) {
            mbInspireListener.onAdError(errorCode, errorMsg, adResponse.getCountdown());
            return;
        }

        AdResponse.AdSlots addslots = adSlots.get(postion);
        // Incrementing before the asynchronous init means any callback that calls reloadInpire
        // moves on to the next slot instead of repeating this one.
        postion += 1;
        // Slots are routed by union code: Pangolin or GroMore, Translate or TranslateG, KuaiS, and
        // TopOn. Any other code counts as a failed slot.
        if (addslots.getAdUnion() == AdEnum.Pangolin.getCode() || addslots.getAdUnion() == AdEnum.GroMore.getCode()) {
            MbAdSdk.TtInit(addslots, new MbInitAdListener() {
                @Override
                public void success(boolean initAd) {
                    if (initAd) {
                        // The loader receives the caller's listener directly, plus this
                        // MbRewardListener, which routes close, reward and failure back here. A
                        // failure continues the slot walk.
                        mbTTSpire = new TtRewardLoader(activity, adResponse, addslots, userId, extra, mbInspireListener, new MbRewardListener() {
                            @Override
                            public void onClose() {
                                mbInspireListener.onAdDismiss(isReward);
                            }

                            @Override
                            public void reward() {
                                rewardInspire();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                reloadInpire(code, msg);
                            }
                        });
                    } else {
                        // A failed or unavailable SDK init is treated like a load failure with
                        // code 0, so the next slot is tried.
                        reloadInpire(0, "没有穿山甲集成广告或者初始化失败");
                    }
                }
            });
        } else if (addslots.getAdUnion() == AdEnum.Translate.getCode() || addslots.getAdUnion() == AdEnum.TranslateG.getCode()) {
            //优量汇
            MbAdSdk.GdtInit(addslots, new MbInitAdListener() {
                @Override
                public void success(boolean initAd) {
                    if (initAd) {
                        gdtInspire = new GdtRewardLoader(activity, adResponse, addslots, userId, extra, mbInspireListener, new MbRewardListener() {
                            @Override
                            public void onClose() {
                                mbInspireListener.onAdDismiss(isReward);
                            }

                            @Override
                            public void reward() {
                                rewardInspire();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                reloadInpire(code, msg);
                            }
                        });
                    } else {
                        reloadInpire(0, "没有优量汇集成广告或者初始化失败");
                    }
                }
            });
        } else if (addslots.getAdUnion() == AdEnum.KuaiS.getCode()) {
            //快手
            MbAdSdk.KsInit(addslots, new MbInitAdListener() {
                @Override
                public void success(boolean initAd) {
                    if (initAd) {
                        // Unlike the other loaders, this one is built without the activity; the
                        // activity is supplied at show time.
                        ksInspire = new KsRewardLoader(adResponse, addslots, userId, extra, mbInspireListener, new MbRewardListener() {
                            @Override
                            public void onClose() {
                                mbInspireListener.onAdDismiss(isReward);
                            }

                            @Override
                            public void reward() {
                                rewardInspire();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                reloadInpire(code, msg);
                            }
                        });
                    } else {
                        reloadInpire(0, "没有优量汇集成广告或者初始化失败");
                    }
                }
            });
        } else if (addslots.getAdUnion() == AdEnum.TopOn.getCode()) {
            //TopOn
            MbAdSdk.topOnInit(addslots, new MbInitAdListener() {
                @Override
                public void success(boolean initAd) {
                    if (initAd) {
                        topOnInspire = new AtRewardVideoLoader(activity, adResponse, addslots, userId, extra, mbInspireListener, new MbRewardListener() {
                            @Override
                            public void onClose() {
                                mbInspireListener.onAdDismiss(isReward);
                            }

                            @Override
                            public void reward() {
                                rewardInspire();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                reloadInpire(code, msg);
                            }
                        });
                    } else {
                        reloadInpire(0, "topOn集成广告或者初始化失败");
                    }
                }
            });
        } else {
            reloadInpire(0, "不支持广告类型");
        }
    }

    /**
     记录错误并加载下一个广告位
     */
    private void reloadInpire(int code, String msg) {
        // Both fields are overwritten on each failure, so only the latest error survives. The call
        // then recurses into loadInspire, which either tries the next slot or reports that error.
        errorCode = code;
        errorMsg = msg;
        loadInspire();
    }

    /**
     给用户奖励
     */
    private void rewardInspire() {
        // The notify request is sent only for notifyType 2. It carries the showId, the user id
        // when non-empty, the flag isComNy "1", and extra when present.
        AdRequest notifyRequest = new AdRequest();
        notifyRequest.setShowId(adResponse.getShowId());
        if (adResponse.getNotifyType() == 2) {

            if (userId != null && !TextUtils.isEmpty(userId)) {
                notifyRequest.setUserId(userId);
            }
            notifyRequest.setIsComNy("1");
            if (extra != null) {
                notifyRequest.setExtra(extra);
            }

            // The result of this call is ignored; the reward below is granted whether or not it
            // succeeds.
            apiClient.call(apiService.requestReward(notifyRequest), new MbApiListener<AdRewardResponse>() {

                @Override
                public void onSuccess(AdRewardResponse response, String msg) {

                }

                @Override
                public void onFailure(int i, String s) {

                }
            });
        }

        // reportReward is sent for every reward regardless of notifyType, and its result is also
        // ignored.
        AdRequest request = new AdRequest();
        request.setShowId(adResponse.getShowId());

        apiClient.call(apiService.reportReward(request), new MbApiListener<Object>() {

            @Override
            public void onSuccess(Object response, String msg) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
        // isReward is set before onAdReward, so a dismiss reported after the reward passes true.
        isReward = true;
        mbInspireListener.onAdReward();
    }

    /**
     构造方法
     */
    public MbInspire(Activity activity, String code, String userId, MbInspireListener mbInspireListener) {
        // Loading starts inside the constructor. The listener must be assigned before checkDevice,
        // because an empty id reports through it right away. This form leaves extra null, so
        // reward requests carry no extra map.
        this.apiService = ServiceLocator.getInstance().create(AdApi.class);
        apiClient = new ApiCaller();
        this.userId = userId;
        this.activity = activity;
        this.mbInspireListener = mbInspireListener;
        checkDevice(code);
    }

    /**
     code  广告Id
     userId  用户id
     MbInspireListener 广告回调事件
     extra 附属信息
     */
    public MbInspire(Activity activity, String code, String userId, Map<String, String> extra, MbInspireListener mbInspireListener) {
        // Same flow as the four-argument constructor, with extra forwarded to every loader and to
        // the notifyType 2 reward request.
        this.apiService = ServiceLocator.getInstance().create(AdApi.class);
        apiClient = new ApiCaller();
        this.extra = extra;
        this.userId = userId;
        this.activity = activity;
        this.mbInspireListener = mbInspireListener;
        checkDevice(code);
    }

    /**
     展示广告
     */
    public void showInspire() {
        // Each loader field is checked on its own. A branch is skipped when its loader, the
        // activity or the loader's ad object is null.
        if (mbTTSpire != null && activity != null && mbTTSpire.rewardAd != null) {
            mbTTSpire.rewardAd.showRewardVideoAd(activity);
        }
        // This branch also requires isValid() on the ad object before showing.
        if (gdtInspire != null && activity != null && gdtInspire.rewardVideoAd != null && gdtInspire.rewardVideoAd.isValid()) {
            gdtInspire.rewardVideoAd.showAD(activity);
        }
        if (ksInspire != null && activity != null && ksInspire.rewardVideoAd != null) {
            ksInspire.rewardVideoAd.showRewardVideoAd(activity, ksInspire.playConfig);
        }
        if (topOnInspire != null && activity != null && topOnInspire.rewardVideoAd != null) {
            // The loader's extraJson is passed as the custom extension of the show config.
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.showCustomExt(topOnInspire.extraJson);
            topOnInspire.rewardVideoAd.show(activity, builder.build());
        }
    }

    /**
     释放
     */
    public void isDestroy() {

        // Only this loader's ad is destroyed explicitly, through its mediation manager; the other
        // branches only drop their references.
        if (mbTTSpire != null) {

            if (mbTTSpire.rewardAd != null) {
                mbTTSpire.rewardAd.getMediationManager().destroy();
                mbTTSpire.rewardAd = null;
            }
            mbTTSpire = null;
        }

        if (gdtInspire != null) {
            if (gdtInspire.rewardVideoAd != null) {
                gdtInspire.rewardVideoAd = null;
            }
            gdtInspire = null;
        }
        if (ksInspire != null) {
            if (ksInspire.rewardVideoAd != null) {
                ksInspire.rewardVideoAd = null;
            }
            ksInspire = null;
        }

        if (topOnInspire != null) {
            if (topOnInspire.rewardVideoAd != null) {
                topOnInspire.rewardVideoAd = null;
            }
            topOnInspire = null;
        }

    }
}
