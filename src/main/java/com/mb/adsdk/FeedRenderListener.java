/*
 * Bridges a mediated feed ad's express-render callbacks to the app's MbFlowListener and to the ad
 * backend through the owning FeedAdLoader. It reads and writes state on that loader: the exposure
 * flag, the last rendered height, and the response, slot, API and request helper used to build
 * reports. A successful render hands the detached ad view to onAdLoad. A show sends a one-time
 * exposure report chain and then forwards the view with the stored height. Clicks are reported and
 * render failures are forwarded as they arrive.
 */
package com.mb.adsdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.networks.request.AdRequest;

public class FeedRenderListener implements MediationExpressRenderListener {
    public final FeedAdLoader loader;
    public final MbFlowListener flowListener;
    public final TTFeedAd feedAd;

    public FeedRenderListener(FeedAdLoader loader, MbFlowListener flowListener, TTFeedAd feedAd) {
        this.loader = loader;
        this.flowListener = flowListener;
        this.feedAd = feedAd;
    }

    @Override
    public void onAdClick() {
        AdRequest request = new AdRequest();
        request.setShowId(loader.response.getShowId());
        // The click report carries only the show id, and the null listener means its result is
        // ignored.
        loader.requestHelper.call(loader.api.reportClick(request),null);
    }

    @Override
    public void onAdShow() {
        if (!loader.exposureReported) {
            // The flag is set before the requests go out, so a repeated onAdShow skips reporting
            // but still forwards the view below.
            FeedAdLoader.setExposureReported(loader, true);
            // The eCPM info is read from the mediation manager at show time, and its slot id, not
            // the configured code number, fills codeNo.
            MediationAdEcpmInfo adEcpmInfo = feedAd.getMediationManager().getShowEcpm();
            AdRequest request = new AdRequest();
            request.setShowId(loader.response.getShowId());
            request.setPlacementId(loader.response.getId());
            request.setAdSlotId(loader.slots.getId());
            request.setCodeNo(adEcpmInfo.getSlotId());
            request.setEcpm(adEcpmInfo.getEcpm());
            request.setAdnName(adEcpmInfo.getSdkName());
            request.setReqId(adEcpmInfo.getRequestId());
            // showAd is sent only after createAd succeeds; on failure nothing more is reported.
            loader.requestHelper.call(loader.api.createAd(request), new MbApiListener<Object>() {
                @Override
                public void onSuccess(Object t, String msg) {
                    AdRequest request = new AdRequest();
                    request.setShowId(loader.response.getShowId());
                    loader.requestHelper.call(loader.api.showAd(request), null);
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
        // This runs on every show and uses the height saved by the latest onRenderSuccess; if no
        // render has succeeded yet, it is whatever value the loader already holds.
        flowListener.onAdShow(feedAd.getAdView(), loader.renderedHeight);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        flowListener.onAdError(code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        // The height is stored before the guard, so a later onAdShow passes the height of the most
        // recent render.
        loader.renderedHeight = height;
        System.out.println("信息流渲染成功,宽度："+width+","+height+","+isExpress);
        if (!loader.expressRendered) {
            View adView = feedAd.getAdView();
            if(adView != null) {
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    // detach the ad view before handing it to the caller
                    ((ViewGroup) parent).removeView(adView);
                }
            }
            // adView may be null here and is passed on unchanged.
            flowListener.onAdLoad(adView);
        }
    }
}
