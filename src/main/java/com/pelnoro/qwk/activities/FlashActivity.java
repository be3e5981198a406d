/*
 * Runs the splash screen. On first launch it shows a consent dialog; otherwise it initialises the
 * SDK, refreshes a stored token and fetches navigation and version data. getData waits for
 * MyApplication.adInit, and then the version reply decides between a splash ad and a plain short
 * countdown. Every route ends in jumpMain, which opens MainActivity with whatever navigation items
 * have arrived and finishes this screen. A MyCount timer is the fallback exit: 2 s when no ad is
 * shown, 5 s as a cap while an ad loads, and cancelled once the ad appears or the activity is
 * destroyed.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.tools.MbSplash;
import com.pelnoro.qwk.BuildConfig;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityFlashBinding;
import com.pelnoro.qwk.dialog.DialogProtol;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.networds.responses.VersionResponse;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlashActivity extends BaseActivity {
    private ActivityFlashBinding activityFlashBinding;
    /**
     * Holds the one live countdown; each branch replaces it, and onAdShow and onDestroy cancel
     * whichever one is current.
     */
    private CountDownTimer myCount;
    /**
     * Filled by the nav request and handed to MainActivity; it stays empty if that request fails,
     * returns an empty list, or has not returned before the jump.
     */
    private final List<NavResponse> navResponses = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DialogProtol dialogProtol;

    @Override
    protected View getContentViewId() {
        activityFlashBinding = ActivityFlashBinding.inflate(LayoutInflater.from(this));
        return activityFlashBinding.getRoot();
    }

    @Override
    protected void initUI() {
        // FIRSTUSER defaults to false, so a fresh install shows the dialog; nothing in this class
        // writes the key.
        boolean isFirst = SecurePreferences.getInstance().getBoolean(SpfKey.FIRSTUSER, false);
        if (!isFirst) {
            dialogProtol = new DialogProtol(FlashActivity.this, adapterClickListener);
            dialogProtol.show();
        } else {
            MyApplication.getInstance().initSdk();
            refreshToken();
            getData();
        }
        setIsFlash(true);

    }


    /**
     * Dialog callback: an item click reopens the dialog, while a child click starts the SDK and
     * data loading; this path does not call refreshToken.
     */
    AdapterClick2Listener adapterClickListener = new AdapterClick2Listener() {
        @Override
        public void setOnItemClickListener(int position, Object t) {
            dialogProtol.show();
        }

        @Override
        public void setOnItemChildListener(int childPos, Object t) {
            MyApplication.getInstance().initSdk();
            getData();
        }


    };


    @Override
    protected void initViewListenner() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        // Both values default to empty, and an empty token skips the refresh entirely.
        String accessToken = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        String userExpires = SecurePreferences.getInstance().getString(SpfKey.USSEEXPIRES, "");
        if (!TextUtils.isEmpty(accessToken) && ToolUtils.getTimeComparte(userExpires)) {
            UserManager.getToken(accessToken, new ResponseResultListener<LoginResponse>() {
                @Override
                public void success(LoginResponse response, String msg) {
                    // Each field is saved with its own apply, so the four writes are queued
                    // separately rather than as one edit.
                    SecurePreferences.getInstance().edit().putString(SpfKey.USERID, response.getUserId()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, response.getUserType()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.USSEEXPIRES, response.getExpires()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, response.getAccessToken()).apply();
                }

                @Override
                public void failed(String code, String msg) {
                    // initUI has already called getData, so a failed refresh only leaves the old token.
                }
            });
        }
    }

    /**
     * Re-posts itself every 500 ms on the main looper until MyApplication.adInit is true, then
     * fires the nav and version requests together; neither request waits for the other.
     */
    private void getData() {
        if (!MyApplication.adInit) {
            mHandler.postDelayed(() -> getData(), 500);
            return;
        }
        UserManager.getNav(new ResponseResultListener<List<NavResponse>>() {
            @Override
            public void success(List<NavResponse> navResponse, String msg) {
                // An empty reply keeps the previous list instead of clearing it.
                if (!navResponse.isEmpty()) {
                    navResponses.clear();
                    navResponses.addAll(navResponse);
                }
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
        UserManager.getVersion(new ResponseResultListener<VersionResponse>() {
            @Override
            public void success(VersionResponse response, String msg) {
                // Saved before branching because loadSplashAd reads IS_CLOSE back from
                // preferences.
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.IS_CLOSE, response.getCloseAd()).apply();
                if (BuildConfig.Limitation_AD) {
                    // A missing USERTYPE reads as 4, the same as a stored 4, so such users skip
                    // the profile lookup and get the 2 s countdown.
                    int userType = SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4);
                    // A positive cached BarNum goes straight to the ad without a network call;
                    // otherwise the profile is fetched and its BarNum is cached for the next
                    // launch.
                    if (SecurePreferences.getInstance().getInt(SpfKey.BarNum, 0) > 0) {
                        loadSplashAd();
                    } else {
                        if (userType != 4) {
                            UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
                                @Override
                                public void success(MineResponse response, String msg) {
                                    SecurePreferences.getInstance().edit().putInt(SpfKey.BarNum, response.getBarNum()).apply();
                                    if (response.getBarNum() > 0) {
                                        loadSplashAd();
                                    } else {
                                        myCount = new MyCount(2000, 1000);
                                        myCount.start();
                                    }
                                }

                                @Override
                                public void failed(String code, String msg) {
                                    myCount = new MyCount(2000, 1000);
                                    myCount.start();
                                }
                            });
                        } else {
                            myCount = new MyCount(2000, 1000);
                            myCount.start();
                        }
                    }
                } else {
                    loadSplashAd();
                }
            }

            @Override
            public void failed(String code, String msg) {
                // Any version failure falls back to a 2 s countdown, so the screen never waits on
                // the network indefinitely.
                myCount = new MyCount(2000, 1000);
                myCount.start();
            }
        });

    }

    /**
     * With IS_CLOSE set, the ad is skipped and a 2 s countdown runs; otherwise a 5 s timer starts
     * before the request, so a slow or silent ad still ends in jumpMain.
     */
    private void loadSplashAd() {
        if (SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false)) {
            myCount = new MyCount(2000, 1000);
            myCount.start();
            return;
        } else {
            myCount = new MyCount(5000, 1000);
            myCount.start();
        }
        System.out.println("开屏请求");

        // An empty string is passed when no user id has been stored.
        String uid = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
        new MbSplash(this, AdConstants.Flash, uid, activityFlashBinding.flFlashAd,
                ToolUtils.getScreenWidth(false), ToolUtils.getScreenHeight(false), new MbSplashListener() {
            @Override
            public void onAdLoad() {

            }

            @Override
            public void onAdShow() {
                // Once the ad is visible, its dismiss callback takes over the exit, so the timer
                // must not jump away mid-ad.
                myCount.cancel();
            }

            @Override
            public void onAdError(int errorCode, String message) {
                System.out.println("开屏重新:" + errorCode + "," + message);
                jumpMain();

            }

            @Override
            public void onAdDismiss() {

                jumpMain();

            }
        });
    }


    private void jumpMain() {
        // The cast works because the field is an ArrayList, which is Serializable; the list
        // travels under the extra key "nav".
        startActivity(new Intent(FlashActivity.this, MainActivity.class).putExtra("nav", (Serializable) navResponses));
        finish();

    }


    /**
     * An inner class, so onFinish can call jumpMain on the enclosing activity; onTick only logs.
     */
    class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    总计时长
         * @param countDownInterval 时间间隔(一般为1000ms)
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            System.out.println("广告倒计时结束");
            jumpMain();

        }

        /**
         * 计时过程显示
         *
         * @param millisUntilFinished 剩余时长
         */
        @Override
        public void onTick(long millisUntilFinished) {
            System.out.println("广告倒计时：" + millisUntilFinished);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the user never passed the dialog and no branch started a timer; cancelling
        // stops onFinish from launching MainActivity after this screen is gone.
        if (myCount != null) {
            myCount.cancel();
        }

    }
}
