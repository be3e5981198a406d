/*
 * Warm-start ad screen: it finishes at once when ads are switched off, otherwise starts a 5 s
 * timer and an MbSplash ad in splashContainer sized to the screen. Whichever comes first, an ad
 * error, the ad's dismissal or the timer running out, finishes the screen. An ad that shows
 * cancels the timer, so it can run past 5 s.
 */
package com.pelnoro.qwk.activities;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.tools.MbSplash;
import com.pelnoro.qwk.BuildConfig;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivitySplashBinding;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;

/**
 * 热启动开屏：应用从后台回到前台超过30秒时显示开屏广告，广告结束后回到原页面
 */
public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding activitySplashBinding;
    private CountDownTimer myCount;

    @Override
    protected View getContentViewId() {
        activitySplashBinding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        return activitySplashBinding.getRoot();
    }

    @Override
    protected void initUI() {
        // Must run before the checks: it hides the system bars through mImmersionBar, which
        // BaseActivity.onCreate sets before calling initUI, and it keeps the login subscriber from
        // opening login over the ad.
        setIsFlash(true);
        // Same rules as the cold start: no ad when ads are closed or, with Limitation_AD, while the
        // user has no bar.
        boolean isClose = SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false);
        int barNum = SecurePreferences.getInstance().getInt(SpfKey.BarNum, 0);
        if (isClose || (BuildConfig.Limitation_AD && barNum == 0)) {
            // The return skips the timer, so myCount stays null, which onDestroy checks for.
            finish();
            return;
        }
        // 5 s fallback: if no ad shows by then, go back.
        myCount = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        myCount.start();
        // The stored user id, or "" when none is stored, is passed on to the ad.
        String uid = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
        new MbSplash(this, AdConstants.Flash, uid, activitySplashBinding.splashContainer,
                ToolUtils.getScreenWidth(false), ToolUtils.getScreenHeight(false), new MbSplashListener() {
            @Override
            public void onAdLoad() {

            }

            @Override
            public void onAdShow() {
                // Once shown, the ad leaves through onAdDismiss, so the fallback must not close
                // it.
                myCount.cancel();
            }

            @Override
            public void onAdError(int errorCode, String message) {
                finish();
            }

            @Override
            public void onAdDismiss() {
                finish();
            }
        });
    }

    @Override
    protected void initViewListenner() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer still running after an ad error or dismissal is stopped here, so onFinish does
        // not call finish on a destroyed screen.
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
