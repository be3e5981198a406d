// Stand-in for GDT's SplashAD: fetch a splash ad, then show it in a container.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adstandin.AdUnits;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final GdtAd info = new GdtAd() {
    };

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdUnits.post(() -> {
            AdError error = AdError.forLoad(posId);
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            }
        });
    }

    public void showAd(ViewGroup container) {
        View[] view = new View[1];
        Runnable dismiss = () -> {
            container.removeView(view[0]);
            listener.onADDismissed();
        };
        view[0] = AdUnits.splashView(activity, posId, () -> {
            listener.onADPresent();
            listener.onADExposure();
            // Ticks once with the full AdUnits.SPLASH_MILLIS, where the real SDK ticks repeatedly
            // as the countdown runs.
            listener.onADTick(AdUnits.SPLASH_MILLIS);
        }, listener::onADClicked, dismiss, dismiss);
        container.removeAllViews();
        container.addView(view[0], new ViewGroup.LayoutParams(-1, -1));
    }

    public String getAdNetWorkName() {
        return info.getAdNetWorkName();
    }

    public Map<String, Object> getExtraInfo() {
        return info.getExtraInfo();
    }

    public int getECPM() {
        return info.getECPM();
    }
}
