/*
 * Loads one template feed ad through NativeExpressAD and reports what happens to it. The
 * constructor sets a fixed width with automatic height, sets a video option and requests one ad.
 * The inner ExpressListener is not static, so it reads the loader's response, slots, api and
 * caller and replaces its expressView. A loaded view goes to MbFlowListener.onAdLoad before
 * render() is called. Exposure reports createAd then showAd, clicks send reportClick and close
 * forwards onAdDismiss. A missing ad or a render failure is reported as an error before
 * MbListener.fail is called.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 信息流模板
 */
public class NativeExpressLoader {

    public AdApi api;
    public ApiCaller caller;
    public NativeExpressAD expressAd;
    /**
     * Holds the most recently loaded view; a new load destroys the previous view before replacing
     * it.
     */
    public NativeExpressADView expressView;
    public AdResponse response;
    public AdResponse.AdSlots slots;


    public NativeExpressLoader(Activity activity, AdResponse response, AdResponse.AdSlots slots, int width, MbFlowListener flowListener, MbListener listener) {
        api = ServiceLocator.getInstance().get(AdApi.class);
        caller = new ApiCaller();
        this.response = response;
        this.slots = slots;

        // The height is left to the SDK through AUTO_HEIGHT, so the caller fixes only the width.
        ADSize adSize = new ADSize(width, ADSize.AUTO_HEIGHT);
        expressAd = new NativeExpressAD(activity, adSize, slots.getCodeNo(), new ExpressListener(flowListener, listener));
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(2).setAutoPlayMuted(false).build();
        expressAd.setVideoOption(videoOption);
        // Exactly one ad is requested, which is why the load callback uses only the first element
        // of the list.
        expressAd.loadAD(1);
    }

    public class ExpressListener implements NativeExpressAD.NativeExpressADListener {

        public MbFlowListener flowListener;
        public MbListener listener;

        public ExpressListener(MbFlowListener flowListener, MbListener listener) {
            this.flowListener = flowListener;
            this.listener = listener;
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            // The old view is destroyed before the reference moves to the new one, so a repeated
            // load does not leave the replaced view undestroyed.
            if (expressView != null) {
                expressView.destroy();
            }
            expressView = list.get(0);
            // The caller gets the view before render() is called, so it sees the view before
            // rendering succeeds or fails.
            flowListener.onAdLoad(expressView);
            expressView.render();
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            AdRequest request = new AdRequest();
            request.setShowId(response.getShowId());
            // The render-failure callback gives no SDK code. A fixed code 101 and a fixed message
            // are used instead, and the same pair is sent to the server and passed to fail.
            request.setCode("101");
            request.setCodeNo(slots.getCodeNo());
            request.setPlacementId(response.getId());
            request.setAdSlotId(slots.getId());
            request.setMessage("优量汇渲染失败");
            caller.call(api.reportError(request), null);
            listener.fail(101, "优量汇渲染失败");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {

        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            // The network name comes from the NativeExpressAD, while the request id and eCPM come
            // from the exposed view. An empty name leaves adnName unset, and "x_y" gives "x".
            String adName = "";
            if (!TextUtils.isEmpty(expressAd.getAdNetWorkName())) {
                adName = expressAd.getAdNetWorkName();
            }
            AdRequest request = new AdRequest();
            if (adName.contains("_")) {
                request.setAdnName(adName.split("_")[0]);
            }
            if (!adView.getExtraInfo().isEmpty() && adView.getExtraInfo().get("request_id") != null && !TextUtils.isEmpty(adView.getExtraInfo().get("request_id").toString())) {
                request.setReqId(adView.getExtraInfo().get("request_id").toString());
            }
            request.setShowId(response.getShowId());
            request.setPlacementId(response.getId());
            request.setAdSlotId(slots.getId());
            request.setCodeNo(slots.getCodeNo());
            request.setEcpm(String.valueOf(adView.getECPM()));

            // showAd runs only after createAd succeeds; because onFailure is empty, a failed
            // createAd sends nothing more.
            caller.call(api.createAd(request), new MbApiListener<Object>() {
                @Override
                public void onSuccess(Object o, String message) {
                    AdRequest request = new AdRequest();
                    request.setShowId(response.getShowId());
                    caller.call(api.showAd(request), null);
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });

            // The height is passed as 0 because the template view's height is not measured here.
            flowListener.onAdShow(adView, 0);
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            // Clicks are reported with only the show id set.
            AdRequest request = new AdRequest();
            request.setShowId(response.getShowId());
            caller.call(api.reportClick(request), null);
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            // The closed view is passed on as is; the loader's expressView is neither cleared nor
            // destroyed here.
            flowListener.onAdDismiss(adView);
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {

        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK's code and message go both to the server report and to fail, so the two
            // always match.
            AdRequest request = new AdRequest();
            request.setShowId(response.getShowId());
            request.setCode(String.valueOf(adError.getErrorCode()));
            request.setCodeNo(slots.getCodeNo());
            request.setPlacementId(response.getId());
            request.setAdSlotId(slots.getId());
            request.setMessage(adError.getErrorMsg());
            caller.call(api.reportError(request), null);

            listener.fail(adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
