/*
 * Adapts Kuaishou interstitial ads to the mediation framework's interstitial slot. load checks for
 * the SDK, then on ExecutorHolder.EXECUTOR parses the slot id, requests interstitials, keeps the
 * first ad in mKsInterstitialAd and reports success, with a clamped eCPM when the slot uses client
 * bidding. A listener on the stored ad forwards show, click and a single close to the mediation
 * layer, while video events are received and dropped. showAd posts to the main thread and shows
 * the stored ad with sound on, so it has an effect only after a load has stored an ad.
 */
package com.mb.adsdk.gromoreadn;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.ExecutorHolder;

import java.util.List;

public class KsCustomInterstitialLoader extends MediationCustomInterstitialLoader  {
    private static final String TAG = "TTMediationSDK";
    /**
     * Written by the load callback and read on the main thread by showAd; null until a load
     * returns at least one ad.
     */
    private KsInterstitialAd mKsInterstitialAd;

    /**
     * Bidding type 1 marks client bidding, where the success callback carries a price.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Fails with 9999 when the Kuaishou SDK classes are absent.
        if(!ClassChecker.exists("com.kwad.sdk.api.KsAdSDK")){
            callLoadFail(9999, "Kuaishou SDK not available");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // When the load manager is null, the load fails with -1.
                if (KsAdSDK.getLoadManager() != null) {
                    long slotId;
                    try {
                        // A slot id like "123456" parses to 123456. Null or non-numeric input
                        // fails with -1, and no request is sent.
                        slotId=Long.parseLong( serviceConfig.getADNNetworkSlotId());
                    }catch (Exception e){
                        callLoadFail(-1, "代码位ID不合法");
                        return;
                    }
                    KsScene scene = new KsScene.Builder(slotId).build();
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            callLoadFail(code, msg);
                        }

                        @Override
                        public void onRequestResult(int i) {

                        }

                        @Override
                        public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                            // A null or empty list fails with -2.
                            if (list != null && list.size() > 0) {
                                mKsInterstitialAd = list.get(0);
                                if (isClientBidding()) {
                                    // A negative eCPM is clamped: -1 is reported as 0, and 500 is
                                    // reported as 500.
                                    double ecpm = mKsInterstitialAd.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    callLoadSuccess(ecpm);
                                } else {
                                    callLoadSuccess();
                                }
                                // Closed is forwarded once, from the first of onAdClosed and
                                // onPageDismiss.
                                mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                                    // Each loaded ad gets a new listener and so a new flag, which
                                    // means one ad's close never blocks another's.
                                    private boolean mClosed;

                                    @Override
                                    public void onAdClicked() {
                                        callInterstitialAdClick();
                                    }

                                    @Override
                                    public void onAdShow() {
                                        callInterstitialShow();
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        if (!mClosed) {
                                            mClosed = true;
                                            callInterstitialClosed();
                                        }
                                    }

                                    @Override
                                    public void onPageDismiss() {
                                        if (!mClosed) {
                                            mClosed = true;
                                            callInterstitialClosed();
                                        }
                                    }

                                    @Override
                                    public void onVideoPlayStart() {

                                    }

                                    @Override
                                    public void onVideoPlayEnd() {

                                    }

                                    @Override
                                    public void onVideoPlayError(int i, int i1) {

                                    }

                                    @Override
                                    public void onSkippedAd() {

                                    }
                                });
                            } else {
                                callLoadFail(-2, "no data");
                            }
                        }
                    });
                } else {
                    callLoadFail(-1, "load manager is null");
                }
            }
        };
        // load returns right away. The outcome comes later through callLoadSuccess or
        // callLoadFail, from either the task or the SDK listener.
        ExecutorHolder.EXECUTOR.execute(task);
    }

    @Override
    public void showAd(final Activity activity) {
        ExecutorHolder.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mKsInterstitialAd != null) {
                    // The config turns video sound on. When no ad is stored, nothing is shown and
                    // no callback fires.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .build();
                    mKsInterstitialAd.showInterstitialAd(activity, config);
                }
            }
        });
    }
}
