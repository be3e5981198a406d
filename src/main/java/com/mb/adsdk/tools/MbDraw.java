/*
 * Loads one draw-style video ad for a placement id. It fetches the placement's ad slots from the
 * server, then walks them in list order and hands the first slot whose SDK initializes to a
 * matching loader. An init failure, a loader failure or an unsupported union code falls back
 * through reloadDraw to the next slot. Once the list is exhausted, the last recorded error is
 * reported to mbDrawListener, and isDestroy releases the loaded ad objects.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.NativeDrawLoader;
import com.mb.adsdk.DrawFeedLoader;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.networks.response.AdResponse.AdSlots;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.KsDrawAd;

import java.util.HashMap;
import java.util.List;

public class MbDraw {
    private AdApi apiService;
    private ApiCaller apiClient;
    private MbDrawListener mbDrawListener;
    private DrawFeedLoader mbTTDraw;//穿山甲沉浸式视频类
    private NativeDrawLoader gdtDraw;//优量汇沉浸式视频
    private KsDrawAd ksDraw;//快手沉浸式视频
    private Activity activity;
    private int width;
    /**
     * Width and height go only to DrawFeedLoader for Pangolin or GroMore slots; NativeDrawLoader
     * and KsDrawAd receive no size.
     */
    private int height = 0;
    /**
     * Index of the next slot to try; it only increases, so no slot is attempted twice.
     */
    private int postion = 0;
    private List<AdSlots> adSlots;
    private AdResponse adResponse;
    private String userId;
    /**
     * Last failure recorded by reloadDraw, reported once no slots remain.
     */
    private int errorCode;
    private String errorMsg;

    /**
     * The request is sent during construction, so mbDrawListener may be called before the
     * constructor returns (code 1 for an empty id) or later from the API callback.
     */
    public MbDraw(Activity activity, String id, String userId, int width, int height, MbDrawListener mbDrawListener) {
        apiService = ServiceLocator.getInstance().create(AdApi.class);
        apiClient = new ApiCaller();
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.userId = userId;
        this.mbDrawListener = mbDrawListener;
        if (TextUtils.isEmpty(id)) {
            mbDrawListener.onAdError(1, "广告id为空");
            return;
        }
        //请求广告
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        apiClient.call(apiService.requestPlacement(map), new MbApiListener<AdResponse>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                mbDrawListener.onAdError(code, message);
            }

            @Override
            public void onSuccess(@Nullable AdResponse response, @NonNull String message) {
                // Null or slot-less responses become error 401 without calling showDraw, so
                // adSlots is set and non-empty whenever showDraw runs.
                if (response == null || response.getAdSlots() == null || response.getAdSlots().isEmpty()) {
                    mbDrawListener.onAdError(401, "无数据");
                    return;
                }
                adResponse = response;
                adSlots = response.getAdSlots();
                showDraw();
            }
        });
    }

    /**
     * Every failure path funnels here; storing the error first lets showDraw report the real cause
     * if the list has just run out.
     */
    private void reloadDraw(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        showDraw();
    }

    private void showDraw() {

        // Example: two slots where the first has an unsupported code and the second's loader fails
        // with code 5 gives postion 1, then 2, and 2 >= 2 reports code 5 with that loader's
        // message.
        if (postion >= adSlots.size()) {
            mbDrawListener.onAdError(errorCode, errorMsg);
            return;
        }
        AdSlots slots = adSlots.get(postion);
        // Incremented before the load starts, so a re-entry from this slot's fail callback picks
        // the following slot.
        postion += 1;

        if (slots.getAdUnion() == AdEnum.Pangolin.getCode() || slots.getAdUnion() == AdEnum.GroMore.getCode()) {
            //穿山甲
            MbAdSdk.TtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    // On a successful init the loader takes over with mbDrawListener; on failure
                    // the slot is skipped with error code 0.
                    if (success) {
                        mbTTDraw = new DrawFeedLoader(activity, adResponse, slots, userId, width, height, mbDrawListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadDraw(errorCode, msg);
                            }
                        });
                    } else {
                        reloadDraw(0,"没有穿山甲集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.Translate.getCode() || slots.getAdUnion() == AdEnum.TranslateG.getCode()) {
            //优量汇
            MbAdSdk.GdtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success) {
                        gdtDraw = new NativeDrawLoader(activity, adResponse, slots, mbDrawListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadDraw(errorCode, msg);
                            }
                        });
                    } else {
                        reloadDraw(0,"没有优量汇集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.KuaiS.getCode()) {
            //快手初始化
            MbAdSdk.KsInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success) {
                        // KuaiS slots get KsDrawAd, which reports through the same listener and
                        // falls back through reloadDraw on failure.
                        ksDraw = new KsDrawAd(activity, adResponse, slots, mbDrawListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadDraw(errorCode, msg);
                            }
                        });
                    } else {
                        reloadDraw(0,"没有快手集成广告或者初始化失败");
                    }
                }
            });
        } else {
            // Unsupported codes re-enter showDraw synchronously, one level of recursion per
            // skipped slot.
            reloadDraw(0,"不支持广告类型");
        }
    }

    /**
     * The Pangolin draw ad is destroyed through its own destroy() before being dropped, while the
     * KsDrawAd's ad is only dereferenced. Each step is null-checked, so repeated calls are
     * harmless.
     */
    public void isDestroy() {
        if (mbTTDraw != null) {
            TTNativeAd drawFeedAd = mbTTDraw.drawFeedAd;
            if (drawFeedAd != null) {
                drawFeedAd.destroy();
                mbTTDraw.drawFeedAd = null;
            }
            mbTTDraw = null;
        }
        if (ksDraw != null) {
            if (ksDraw.ad != null) {
                ksDraw.ad = null;
            }
            ksDraw = null;
        }
    }
}
