/*
 * Loads one banner ad for a placement id. It first fetches the placement's list of ad slots from
 * the server, then tries those slots one at a time in list order until a loader takes over.
 * showBanner picks the slot at postion and advances the index. Any init failure, loader failure or
 * unknown union code goes through reloadBanner, which records the error and tries the next slot.
 * Once every slot is used up, the last recorded error goes to the listener, and isDestroy stops
 * further attempts and releases whichever SDK view was created.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.banner.api.ATBannerView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.BannerExpressLoader;
import com.mb.adsdk.BannerViewHolder;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.networks.response.AdResponse.AdSlots;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.BannerLoader;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.HashMap;
import java.util.List;

public class MbBanner {

    private AdApi apiService;
    private ApiCaller apiClient;
    private MbBannerListener mbBannerListener;
    private BannerExpressLoader mbTTBanner;//穿山甲横幅类
    private BannerViewHolder gdtBanner;//优量汇横幅类
    private BannerLoader topOnBanner;//topOn横幅类
    private Activity activity;
    private int width;
    /**
     * Index of the next slot to try; it only grows, so each entry in adSlots is attempted at most
     * once per MbBanner.
     */
    private int postion = 0;
    private List<AdSlots> adSlots;
    private AdResponse adResponse;
    private String userId;
    /**
     * Error from the most recent failed slot, reported when the list runs out; it stays 0 and null
     * until some slot fails.
     */
    private int errorCode;
    private String errorMsg;
    /**
     * Set by isDestroy and checked by showBanner and by every init callback, so no loader is built
     * once the banner is torn down.
     */
    private boolean destroyed;


    /**
     * The request starts inside the constructor, so the listener can fire before it returns (empty
     * id gives code 1) or later from the API callback; the listener must be non-null because it is
     * called directly.
     */
    public MbBanner(Activity activity, String id, String userId, int width, MbBannerListener mbBannerListener) {
        apiService = ServiceLocator.getInstance().create(AdApi.class);
        apiClient = new ApiCaller();
        this.activity = activity;
        this.width = width;
        this.userId = userId;
        this.mbBannerListener = mbBannerListener;
        if (TextUtils.isEmpty(id)) {
            mbBannerListener.onAdError(1, "广告id为空");
            return;
        }
        //请求广告
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        apiClient.call(apiService.requestPlacement(map), new MbApiListener<AdResponse>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                mbBannerListener.onAdError(code, message);
            }

            @Override
            public void onSuccess(@Nullable AdResponse response, @NonNull String message) {
                // A null response or one with no slots is reported as 401 and showBanner is never
                // reached, which keeps adSlots non-null and non-empty for every later call.
                if (response == null || response.getAdSlots() == null || response.getAdSlots().isEmpty()) {
                    mbBannerListener.onAdError(401, "无数据");
                    return;
                }
                adResponse = response;
                adSlots = response.getAdSlots();
                showBanner();
            }
        });
    }

    /**
     * Shared fallback for all failure paths; the error is kept so that, if this was the last slot,
     * its code and message are what the listener receives.
     */
    private void reloadBanner(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        showBanner();
    }

    private void showBanner() {
        if (destroyed) {
            return;
        }
        // Example: with slots [X with an unknown union, Y], X is taken and postion becomes 1, X
        // falls to reloadBanner, Y is taken and postion becomes 2; if Y's loader fails, 2 >= 2 and
        // Y's error is reported.
        if (postion >= adSlots.size()) {
            mbBannerListener.onAdError(errorCode, errorMsg);
            return;
        }

        AdSlots slots = adSlots.get(postion);
        // Advancing before loading means a fail callback that re-enters showBanner moves to the
        // next slot instead of retrying this one.
        postion += 1;

        // Pangolin and GroMore codes share one init and one loader; the loader gets
        // mbBannerListener itself, while this class only hears back through the MbListener fail
        // callback.
        if (slots.getAdUnion() == AdEnum.Pangolin.getCode() || slots.getAdUnion() == AdEnum.GroMore.getCode()) {
            //穿山甲
            MbAdSdk.TtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    // If destroyed is set, the else branch still calls reloadBanner, but
                    // showBanner returns at once, so nothing further is loaded or reported.
                    if (success && !destroyed) {
                        mbTTBanner = new BannerExpressLoader(activity, adResponse, slots, userId, width, mbBannerListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadBanner(errorCode, msg);
                            }
                        });
                    } else {
                        reloadBanner(0,"没有穿山甲集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.Translate.getCode() || slots.getAdUnion() == AdEnum.TranslateG.getCode()) {
            //优量汇
            MbAdSdk.GdtInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success && !destroyed) {
                        gdtBanner = new BannerViewHolder(activity, adResponse, slots, width, mbBannerListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadBanner(errorCode, msg);
                            }
                        });
                    } else {
                        reloadBanner(0,"没有优量汇集成广告或者初始化失败");
                    }
                }
            });
        } else if (slots.getAdUnion() == AdEnum.TopOn.getCode()) {
            //TopOn
            MbAdSdk.topOnInit(slots, new MbInitAdListener() {
                @Override
                public void success(boolean success) {
                    if (success && !destroyed) {
                        topOnBanner = new BannerLoader(activity, adResponse, slots, width, mbBannerListener, new MbListener() {
                            @Override
                            public void fail(int errorCode, String msg) {
                                reloadBanner(errorCode, msg);
                            }
                        });
                    } else {
                        reloadBanner(0,"没有topOn集成广告或者初始化失败");
                    }
                }
            });
        } else {
            // Unknown codes are skipped synchronously, so a run of them recurses through
            // showBanner once per slot.
            reloadBanner(0,"不支持类型");
        }
    }

    /**
     * destroyed is set first so late callbacks stop. Every reference is null-checked, so a second
     * call does nothing more.
     */
    public void isDestroy() {
        destroyed = true;
        if (mbTTBanner != null) {
            TTNativeExpressAd expressAd = mbTTBanner.expressAd;
            if (expressAd != null) {
                expressAd.destroy();
                mbTTBanner.expressAd = null;
            }
            mbTTBanner = null;
        }
        if (gdtBanner != null) {
            UnifiedBannerView bannerView = gdtBanner.bannerView;
            if (bannerView != null) {
                bannerView.destroy();
            }
            gdtBanner = null;
        }
        if (topOnBanner != null) {
            ATBannerView bannerView = topOnBanner.bannerView;
            if (bannerView != null) {
                bannerView.destroy();
                topOnBanner.bannerView = null;
            }
            topOnBanner = null;
        }
    }
}
