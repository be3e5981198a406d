// Stand-in for GDT's NativeExpressAD: loads template feed ad views for a placement.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

public class NativeExpressAD extends GdtAd {
    private final Activity activity;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    public NativeExpressAD(Activity activity, ADSize size, String posId, NativeExpressADListener listener) {
        this.activity = activity;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    /**
     * Answers locally through AdUnits.post instead of requesting ads from a server as the real SDK
     * does; size and video option are ignored.
     */
    public void loadAD(int count) {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(activity, posId, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
