/*
 * Loads one feed ad for a placement id. It first fetches the placement's ad slots from the server,
 * then tries them strictly in list order, giving each slot to the loader that matches its union
 * code. Init failures, loader failures and unsupported codes all pass through reloadFlow, which
 * stores the error and moves to the next slot. When the list is exhausted, the last stored error
 * reaches mbFlowListener. isDestroy sets a flag that stops further attempts and releases whichever
 * loader's ad objects exist.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.mb.adsdk.NativeAdLoader;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.NativeExpressLoader;
import com.mb.adsdk.FeedAdLoader;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.networks.response.AdResponse.AdSlots;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.KsFlowAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.List;

public class MbFlow {
    private AdApi apiService;
    private ApiCaller apiClient;
    private MbFlowListener mbFlowListener;
    private FeedAdLoader mbTTFlow;//穿山甲信息流类
    private NativeExpressLoader gdtFlow;//优量汇信息流
    private KsFlowAd ksFlow;//快手信息流
    private NativeAdLoader topOnFlow;//topOn信息流
    private Activity activity;
    private int width;
    /**
     * Next slot index; it grows by one per attempt and is never reset, so each slot is tried at
     * most once.
     */
    private int postion = 0;
    private List<AdSlots> adSlots;
    private AdResponse adResponse;
    private String userId;
    /**
     * Holds the most recent slot failure so the final error reported is the last cause rather than
     * a generic message.
     */
    private int errorCode;
    private String errorMsg;
    /**
     * Once isDestroy sets this, showFlow and every init callback stop creating loaders or
     * reporting errors.
     */
    private boolean destroyed;


    /**
     * The server request is issued from the constructor, so errors can reach mbFlowListener either
     * synchronously (code 1 for an empty id) or from the API callback.
     */
    public MbFlow(Activity activity, String id, String userId, int width, MbFlowListener mbFlowListener) {
        apiService = ServiceLocator.getInstance().create(AdApi.class);
        apiClient = new ApiCaller();
        this.activity = activity;
        this.width = width;
        this.mbFlowListener = mbFlowListener;
        this.userId = userId;
        if (TextUtils.isEmpty(id)) {
            mbFlowListener.onAdError(1, "广告id为空");
            return;
        }
        //请求广告
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        apiClient.call(apiService.requestPlacement(map), new MbApiListener<AdResponse>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                mbFlowListener.onAdError(code, message);
            }

            @Override
            public void onSuccess(@Nullable AdResponse response, @NonNull String message) {
                // A missing or empty slot list is reported as 401 and showFlow is skipped, so
                // adSlots is non-null and non-empty on every later showFlow call.
                if (response == null || response.getAdSlots() == null || response.getAdSlots().isEmpty()) {
                    mbFlowListener.onAdError(401, "无数据");
                    return;
                }
                adResponse = response;
                adSlots = response.getAdSlots();
                showFlow();
            }
        });
    }

    /**
     * Common fallback for every failure path; it records the error before trying the next slot so
     * that running out reports this cause.
     */
    private void reloadFlow(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        showFlow();
    }

    private void showFlow() {
        if (destroyed) {
            return;
        }

        // Example: slots [A, B] where A's init fails and B's loader fails with code 7 gives
        // postion 1 after A, 2 after B, and 2 >= 2 delivers B's code 7 and its message.
        if (postion >= adSlots.size()) {
            mbFlowListener.onAdError(errorCode, errorMsg);
            return;
        }
        AdSlots slots = adSlots.get(postion);
        // Advancing before the load begins means a fail callback that re-enters showFlow never
        // retries the same slot.
        postion += 1;

        // Four unions are handled: Pangolin or GroMore, Translate or TranslateG, KuaiS and TopOn;
        // each loader gets mbFlowListener directly and calls back here only through
        // MbListener.fail.
        if (slots.getAdUnion() == AdEnum.Pangolin.getCode() || slots.getAdUnion() == AdEnum.GroMore.getCode()) {
            //穿山甲
            MbAdSdk.TtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    // If destroyed is already set, the else branch still calls reloadFlow, but
                    // showFlow then returns at once, so nothing more happens.
                    if (success && !destroyed) {
                        mbTTFlow = new FeedAdLoader(activity, adResponse, slots, userId, width, mbFlowListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadFlow(errorCode, msg);
                            }
                        });
                    } else {
                        reloadFlow(0, "没有穿山甲集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.Translate.getCode() || slots.getAdUnion() == AdEnum.TranslateG.getCode()) {
            //优量汇
            MbAdSdk.GdtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success && !destroyed) {
                        gdtFlow = new NativeExpressLoader(activity, adResponse, slots, width, mbFlowListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadFlow(errorCode, msg);
                            }
                        });
                    } else {
                        reloadFlow(0, "没有优量汇集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.KuaiS.getCode()) {
            //快手初始化
            MbAdSdk.KsInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success && !destroyed) {
                        ksFlow = new KsFlowAd(activity, adResponse, slots, width, mbFlowListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadFlow(errorCode, msg);
                            }
                        });
                    } else {
                        reloadFlow(0, "没有快手集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.TopOn.getCode()) {
            //topon初始化
            MbAdSdk.topOnInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success && !destroyed) {
                        // NativeAdLoader handles TopOn slots and, like the others, falls back
                        // through reloadFlow when it fails.
                        topOnFlow = new NativeAdLoader(activity, adResponse, slots, width, mbFlowListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadFlow(errorCode, msg);
                            }
                        });
                    } else {
                        reloadFlow(0, "没有TopOn集成广告或者初始化失败");
                    }
                }
            });
        } else {
            // Unsupported codes are skipped synchronously with error code 0, recursing once per
            // skipped slot.
            reloadFlow(0, "不支持广告");
        }
    }


    /**
     * destroyed is set first so callbacks arriving later are ignored. Only the TTNativeAd and the
     * NativeExpressADView get destroy() calls; the remaining loaders' ad objects are just
     * dereferenced. Null checks make a second call a no-op.
     */
    public void isDestroy() {
        destroyed = true;
        if (mbTTFlow != null) {
            TTNativeAd feedAd = mbTTFlow.feedAd;
            if (feedAd != null) {
                feedAd.destroy();
                mbTTFlow.feedAd = null;
            }
            mbTTFlow = null;
        }
        if (gdtFlow != null) {
            NativeExpressADView expressView = gdtFlow.expressView;
            if (expressView != null) {
                expressView.destroy();
            }
            if (gdtFlow.expressAd != null) {
                gdtFlow.expressAd = null;
            }
            gdtFlow = null;
        }
        if (ksFlow != null) {
            if (ksFlow.ad != null) {
                ksFlow.ad = null;
            }
            ksFlow = null;
        }
        if (topOnFlow != null) {
            if (topOnFlow.atNative != null) {
                topOnFlow.atNative = null;
            }
            topOnFlow = null;
        }

    }
}
