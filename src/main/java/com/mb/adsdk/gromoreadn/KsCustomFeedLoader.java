/*
 * Loads Kuaishou feed ads for the mediation framework as a custom network, choosing self-rendered
 * native ads or template (express) ads by the slot's render mode. load first checks that the SDK
 * classes exist, then does the rest on ExecutorHolder.EXECUTOR: it parses the network slot id,
 * builds a KsScene for the slot's ad count, and starts the matching Kuaishou request. Each
 * returned ad is wrapped in KsFeedNativeAd or KsFeedExpressAd, and the whole list goes to
 * callLoadSuccess. SDK errors and empty results go to callLoadFail.
 */
package com.mb.adsdk.gromoreadn;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.mb.adsdk.AdLogger;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.ExecutorHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsCustomFeedLoader extends MediationCustomNativeLoader {
    private static final String TAG = KsCustomFeedLoader.class.getSimpleName();
    /**
     * Set inside the background task before any request is made, and read by the native-ad
     * callback when it wraps each result.
     */
    private Context mContext;


    /**
     * Bid results from the mediation layer are accepted and ignored, since this loader keeps no
     * bidding state.
     */
    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> adm) {
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // Fails with 9999 when the Kuaishou SDK classes are not on the classpath.
        if(!ClassChecker.exists("com.kwad.sdk.api.KsAdSDK")){
            callLoadFail(9999, "Kuaishou SDK not available");
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                mContext = context;
                // When the load manager is null, the load fails with -1.
                if (KsAdSDK.getLoadManager() != null) {

                    long slotId;
                    try {
                        // The slot id must parse as a decimal long: "123456" becomes 123456, while
                        // a null or non-numeric id throws and ends the load with code -1 before
                        // any request is sent.
                        slotId=Long.parseLong( serviceConfig.getADNNetworkSlotId());
                    }catch (Exception e){
                        callLoadFail(-1, "error");
                        return;
                    }

                    // adNum takes its count from the mediation AdSlot, so one request can return
                    // several ads, and each one is wrapped below.
                    KsScene scene = new KsScene.Builder(slotId).adNum(adSlot.getAdCount()).build();

                    // The native (self-rendered) mode is tested first, so it wins if both modes
                    // report true.
                    if(isNativeAd()){
                        System.out.println( "快手自定义信息流自渲染");

                        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                callLoadFail(code, msg);
                            }

                            @Override
                            public void onNativeAdLoad(List<KsNativeAd> list) {
                                // The count is logged only for a non-null list; a null or empty
                                // list then fails with 9999.
                                if (list != null) {
                                    AdLogger.log("加载ks feed自渲染广告广告成功，数量:").append(list.size());
                                }
                                if (list == null || list.isEmpty()) {
                                    callLoadFail(9999, "没有返回数据");
                                    return;
                                }
                                List<KsFeedNativeAd> nativeAds = new ArrayList<>();
                                for (KsNativeAd nativeAd : list) {
                                    // Native wrappers get the stored mContext, while the express
                                    // branch below passes the load context directly; both hold the
                                    // same object, because mContext is assigned from it at the
                                    // start of the task.
                                    nativeAds.add(new KsFeedNativeAd(mContext, nativeAd));
                                }
                                callLoadSuccess(nativeAds);
                            }
                        });


                    }else if(isExpressRender()){
                        System.out.println( "快手自定义信息流模板");
                        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                callLoadFail(code, msg);
                            }

                            @Override
                            public void onFeedAdLoad(List<KsFeedAd> list) {
                                if (list == null || list.isEmpty()) {
                                    callLoadFail(9999, "没有返回数据");
                                    return;
                                }
                                List<KsFeedExpressAd> nativeAds = new ArrayList<>();
                                for (KsFeedAd feedAd : list) {
                                    nativeAds.add(new KsFeedExpressAd(context, feedAd));
                                }
                                callLoadSuccess(nativeAds);
                            }
                        });
                    }

                } else {
                    callLoadFail(-1, "load manager is null");
                }
            }
        };
        // Everything after the class check runs on the shared executor, so load returns at once
        // and the result arrives later through callLoadSuccess or callLoadFail.
        ExecutorHolder.EXECUTOR.execute(task);
    }
}
