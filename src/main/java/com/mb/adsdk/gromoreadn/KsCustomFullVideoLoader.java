/*
 * Adapts Kuaishou full-screen video ads to the mediation framework's full-screen video slot. load
 * checks for the SDK, then a background task parses the slot id, requests a full-screen video,
 * keeps the first ad in mKsFullScreenVideoAd and reports success, adding an eCPM when the slot
 * uses client bidding. A listener on that ad turns Kuaishou playback events into the mediation
 * callbacks for show, click, skip, completion, error and close. isReadyCondition, showAd and
 * onDestroy all read or clear that one field from other threads, so the ready check and showAd
 * only find an ad after a successful load.
 */
package com.mb.adsdk.gromoreadn;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.ExecutorHolder;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class KsCustomFullVideoLoader extends MediationCustomFullVideoLoader  {

    private static final String TAG = "TTMediationSDK";
    /**
     * Holds the last loaded ad. It is null before a load succeeds and after onDestroy, and both
     * isReadyCondition and showAd treat null as nothing to show.
     */
    private KsFullScreenVideoAd mKsFullScreenVideoAd;

    /**
     * True when the mediation framework's bidding type is 1; the load path then reports a price
     * along with its success.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * The check runs on ExecutorHolder.EXECUTOR and the caller waits at most 500 ms. A timeout, an
     * exception inside the task or a null result all give AD_IS_NOT_READY. An ad counts as ready
     * only if it exists and isAdEnable() returns true.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Callable<MediationConstant.AdIsReadyStatus> task = new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                return mKsFullScreenVideoAd != null && mKsFullScreenVideoAd.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        };

        Future<MediationConstant.AdIsReadyStatus> submit = ExecutorHolder.EXECUTOR.submit(task);
        try {
            MediationConstant.AdIsReadyStatus result = submit.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {
                return  result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Fails with 9999 when the Kuaishou SDK classes are absent.
        if(!ClassChecker.exists("com.kwad.sdk.api.KsAdSDK")){
            callLoadFail(9999, "Kuaishou SDK not available");
            return;
        }
        // When the load manager is null, the load fails with -1.
        ExecutorHolder.runTask(new Runnable() {
            @Override
            public void run() {
                if (KsAdSDK.getLoadManager() != null) {
                    long slotId;
                    try {
                        // The slot id must parse as a long, so "987654" gives 987654. A null or
                        // non-numeric id fails the load with -1 before any request.
                        slotId=Long.parseLong( serviceConfig.getADNNetworkSlotId());
                    }catch (Exception e){
                        callLoadFail(-1, "代码位ID不合法");
                        return;
                    }
                    // No ad count is set on the scene, and only the first ad of the result is
                    // used.
                    KsScene scene = new KsScene.Builder(slotId).build();
                    KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            callLoadFail(code, msg);
                        }

                        @Override
                        public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                        }

                        @Override
                        public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                            // Null and empty lists both fail with -2.
                            if (list != null && list.size() > 0) {
                                mKsFullScreenVideoAd = list.get(0);
                                if (isClientBidding()) {
                                    // A negative eCPM is reported as 0: getECPM() of -1 bids 0,
                                    // while 350 passes through as 350.
                                    double ecpm = mKsFullScreenVideoAd.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    callLoadSuccess(ecpm);
                                } else {
                                    callLoadSuccess();
                                }
                                // Each Kuaishou playback event maps to one mediation callback.
                                // Play start is reported as the show event, and page dismiss is
                                // reported as close.
                                mKsFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                    @Override
                                    public void onAdClicked() {
                                        callFullVideoAdClick();
                                    }

                                    @Override
                                    public void onPageDismiss() {
                                        callFullVideoAdClosed();
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        callFullVideoSkippedVideo();

                                    }

                                    @Override
                                    public void onVideoPlayEnd() {
                                        callFullVideoComplete();
                                    }

                                    @Override
                                    public void onVideoPlayError(int i, int i1) {
                                        callFullVideoError();
                                    }

                                    @Override
                                    public void onVideoPlayStart() {
                                        callFullVideoAdShow();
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
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // Clearing the reference is queued on ExecutorHolder.EXECUTOR after super.onDestroy(). Once
       // it runs, isReadyCondition reports not ready and showAd does nothing.
       Runnable task = new Runnable() {
            @Override
            public void run() {
                if (mKsFullScreenVideoAd != null) {
                    mKsFullScreenVideoAd = null;
                }
            }
        };
        ExecutorHolder.EXECUTOR.execute(task);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showAd(final Activity activity) {
       // Showing is posted to the main thread through runOnMain and uses a default play config. A
       // null activity or a missing ad skips the show with no callback.
       ExecutorHolder.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (activity != null && mKsFullScreenVideoAd != null) {
                    KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
                    mKsFullScreenVideoAd.showFullScreenVideoAd(activity, builder.build());
                }
            }
        });
    }
}
