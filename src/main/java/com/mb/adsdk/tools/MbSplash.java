/*
 * Requests the ad slot list for a placement id from the ad API, then tries each slot in order as a
 * splash ad. It picks one of four network loaders from the slot's ad union code and builds it only
 * after that network's init succeeds. A failed init, an unknown code, or a loader's MbListener
 * failure calls reloadSplash, which records the error and moves to the next slot. When the list
 * runs out, the last recorded error goes to the listener. The slot index and error fields are
 * shared across these async callbacks and never reset, so one instance runs one pass over the
 * list.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.KsSplashLoader;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.SplashAdLoader;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.GdtSplashLoader;
import com.mb.adsdk.TtSplash;
import com.mb.adsdk.ServiceLocator;

import java.util.HashMap;
import java.util.List;

public class MbSplash {

    private String userId;
    private ApiCaller apiClient;
    private AdApi apiService;
    private Activity activity;
    private FrameLayout splashView;
    private AdResponse adResponse;
    private MbSplashListener mSplashListener; // 广告回调
    private List<AdResponse.AdSlots> adSlots;
    private TtSplash mbTTSplash;
    private GdtSplashLoader gdtSplash;
    private KsSplashLoader ksSplash;
    /**
     * postion is the index of the next slot to try. errorCode and errorMsg hold the most recent
     * slot failure, which is reported only once all slots are used up.
     */
    private int postion = 0, width, height, errorCode;
    private String errorMsg;
    private SplashAdLoader topOnSplash;

    /**
     * 开屏广告
     *
     * @param activity          activity
     * @param id                广告位id
     * @param userId            用户id
     * @param splashView        开屏广告容器
     * @param width             容器宽度，单位为像素
     * @param height            容器高度，单位为像素
     * @param mSplashListener   广告回调
     */
    public MbSplash(Activity activity, String id,String userId, FrameLayout splashView, int width, int height, MbSplashListener mSplashListener) {
        this.activity = activity;
        this.splashView = splashView;
        this.width = width;
        this.height = height;
        this.userId = userId;
        this.mSplashListener = mSplashListener;
        this.apiService = ServiceLocator.getInstance().create(AdApi.class);
        this.apiClient = new ApiCaller();
        // Only a zero size is replaced, with a default of 1080x1920 pixels. A negative size passes
        // through unchanged.
        if (width == 0)
            this.width = 1080;
        if (height == 0)
            this.height = 1920;
        // An empty id reports error 1 at once and sends no placement request.
        if (TextUtils.isEmpty(id)) {
            mSplashListener.onAdError(1, "广告id为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        apiClient.call(this.apiService.requestPlacement(map), new MbApiListener<AdResponse>() {

            @Override
            public void onSuccess(@Nullable AdResponse data, @NonNull String msg) {
                // A success with null data or an empty slot list is reported as error 401, so
                // showSplash only ever runs with a non-empty adSlots.
                if (data != null && data.getAdSlots() != null && !data.getAdSlots().isEmpty()) {
                    adResponse = data;
                    adSlots = data.getAdSlots();
                    showSplash();
                } else {
                    mSplashListener.onAdError(401, "无数据");
                }
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                mSplashListener.onAdError(code, msg);
            }
        });
    }

    // 重新加载下一个广告位
    private void reloadSplash(int Code, String Msg) {
        // Saving the error before advancing makes sure the final onAdError carries the failure of
        // the last slot tried.
        this.errorCode = Code;
        this.errorMsg = Msg;
        showSplash();
    }

    // 展示广告
    private void showSplash() {
        // Each call uses up one slot. With three slots failing in turn, the fourth call finds
        // postion == 3 and reports slot 2's error. Because the list is non-empty, the else branch
        // is reached only after at least one reloadSplash has set the error fields.
        if (postion < adSlots.size()) {
            System.out.println("开屏请求" + postion);
            AdResponse.AdSlots adSlot = adSlots.get(postion);
            // The index is advanced before dispatch, so a failure callback that calls reloadSplash
            // gets the following slot, not the same one.
            postion++;
            // The Pangolin and GroMore codes share the TtSplash loader. It is the only loader
            // given userId along with both width and height.
            if (adSlot.getAdUnion() == AdEnum.Pangolin.getCode() || adSlot.getAdUnion() == AdEnum.GroMore.getCode()) {
                MbAdSdk.TtInit(adSlot, new MbInitAdListener() {
                    @Override
                    public void success(boolean status) {
                        if (status) {
                            mbTTSplash = new TtSplash(activity, adResponse, adSlot, userId, width, height, splashView, mSplashListener, new MbListener() {
                                @Override
                                public void fail(int code, String msg) {
                                    reloadSplash(code, msg);
                                }
                            });
                        } else {
                            // An init failure uses code 0 with a network-specific message. That
                            // message becomes the final error only if every later slot also fails
                            // without a newer error.
                            reloadSplash(0, "没有穿山甲集成广告或者初始化失败");
                        }
                    }
                });
            } else if (adSlot.getAdUnion() == AdEnum.Translate.getCode() || adSlot.getAdUnion() == AdEnum.TranslateG.getCode()) {
                MbAdSdk.GdtInit(adSlot, new MbInitAdListener() {
                    @Override
                    public void success(boolean status) {
                        if (status) {
                            gdtSplash = new GdtSplashLoader(activity, adResponse, adSlot, splashView, mSplashListener, new MbListener() {
                                @Override
                                public void fail(int code, String msg) {
                                    reloadSplash(code, msg);
                                }
                            });
                        } else {
                            reloadSplash(0, "没有优量汇集成广告或者初始化失败");
                        }
                    }
                });
            } else if (adSlot.getAdUnion() == AdEnum.KuaiS.getCode()) {
                MbAdSdk.KsInit(adSlot, new MbInitAdListener() {
                    @Override
                    public void success(boolean status) {
                        if (status) {
                            ksSplash = new KsSplashLoader(activity, adResponse, adSlot,userId, splashView,mSplashListener, new MbListener() {
                                @Override
                                public void fail(int code, String msg) {
                                    reloadSplash(code, msg);
                                }
                            });
                        } else {
                            reloadSplash(0, "没有快手集成广告或者初始化失败");
                        }
                    }
                });
            } else if (adSlot.getAdUnion() == AdEnum.TopOn.getCode()) {
                MbAdSdk.topOnInit(adSlot, new MbInitAdListener() {
                    @Override
                    public void success(boolean status) {
                        if (status) {
                            topOnSplash = new SplashAdLoader(activity, adResponse, adSlot, width, height, splashView, mSplashListener, new MbListener() {
                                @Override
                                public void fail(int code, String msg) {
                                    reloadSplash(code, msg);
                                }
                            });
                        } else {
                            reloadSplash(0, "没有topOn集成广告或者初始化失败");
                        }
                    }
                });
            } else {
                // A slot with an unknown union code is skipped like a failure, and its code is
                // kept in the message.
                reloadSplash(0, "未找到对应广告实现：" + adSlot.getAdUnion());
            }
        } else {
            mSplashListener.onAdError(errorCode, errorMsg);
        }
    }

    // 页面结束的时候销毁广告
    public void isDestroy() {
        // Only the Pangolin ad has its mediation manager destroyed. The other loaders just have
        // their splashAd field and their reference cleared.
        if (mbTTSplash != null) {
            if (mbTTSplash.splashAd != null) {
                mbTTSplash.splashAd.getMediationManager().destroy();
                mbTTSplash.splashAd = null;
            }
            mbTTSplash = null;
        }
        if (gdtSplash != null) {
            if (gdtSplash.splashAd != null) {
                gdtSplash.splashAd = null;
            }
            gdtSplash = null;
        }
        if (ksSplash != null) {
            ksSplash = null;
        }
        if (topOnSplash != null) {
            if (topOnSplash.splashAd != null) {
                topOnSplash.splashAd = null;
            }
            topOnSplash = null;
        }
    }
}
