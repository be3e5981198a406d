/*
 * Result screen shown after an operation, with two modes chosen by the cached IS_POP_SCREEN flag.
 * When the flag is false, the back button becomes a rating button, and the feedback and go-home
 * controls are shown and enabled at once. When the flag is true, the button stays disabled for a
 * three-second countdown, the hardware back key is blocked until the countdown ends, and a
 * full-screen ad and an inline ad are requested. Both modes refresh the account info, which stores
 * a new IS_POP_SCREEN value for the next visit but does not switch the current one. Destroying the
 * screen posts Operate_Success and releases the ad and the timer.
 */
package com.pelnoro.qwk.activities;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.tools.MbFlow;
import com.mb.adsdk.tools.MbFullScreen;
import com.mb.adsdk.tools.MbOther;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityOperateSuccessBinding;
import com.pelnoro.qwk.dialog.DialogFeedback;
import com.pelnoro.qwk.interfaces.FeedbackListener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

public class OperateSuccessActivity extends BaseActivity {
    private ActivityOperateSuccessBinding activityOperateSuccessBinding;
    /**
     * Created only in ad mode and null otherwise, which is why onDestroy checks it.
     */
    private MyCount myCount;
    /**
     * Assigned in initUI. initViewListenner and onClick unbox it, so they rely on initUI having
     * run first.
     */
    private Boolean isPopScreen;
    private String userId;
    private DialogFeedback dialogFeedback;
    /**
     * Gates the hardware back key. It becomes true at once in rating mode and when the countdown
     * finishes in ad mode.
     */
    private Boolean isBack = false;
    /**
     * Kept in a field so that the cache callback can show the ad and onDestroy can release it.
     */
    private MbFullScreen mbFullScreen;

    @Override
    protected View getContentViewId() {
        activityOperateSuccessBinding = ActivityOperateSuccessBinding.inflate(LayoutInflater.from(this));
        return activityOperateSuccessBinding.getRoot();
    }

    @Override
    protected void initUI() {
        mImmersionBar.titleBar(R.id.tv_goHome).init();
        userId = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
        // Holds the value saved by the last successful getAccountInfo, or false if none has been
        // saved yet.
        isPopScreen = SecurePreferences.getInstance().getBoolean(SpfKey.IS_POP_SCREEN, false);
        if (!isPopScreen) {
            isBack = true;
            activityOperateSuccessBinding.btBack.setEnabled(true);
            activityOperateSuccessBinding.btBack.setText("五星好评");
            activityOperateSuccessBinding.btnFeedback.setVisibility(View.VISIBLE);
            activityOperateSuccessBinding.tvIsLikeBar.setVisibility(View.VISIBLE);
            activityOperateSuccessBinding.tvGoHome.setVisibility(View.VISIBLE);
            // The first rating-mode visit only raises the count from 0 to 1. Every later visit
            // finds 1 and calls getStarInfo, and the count stays at 1.
            int operateNum = SecurePreferences.getInstance().getInt(SpfKey.Operate_Num, 0);
            if (operateNum < 1) {
                SecurePreferences.getInstance().edit().putInt(SpfKey.Operate_Num, operateNum + 1).apply();
            } else {
                getStarInfo();
            }
        } else {
            activityOperateSuccessBinding.btBack.setEnabled(false);
            // A 3000 ms countdown with a tick every 1000 ms. Each tick's label uses the remaining
            // milliseconds divided by 1000 and truncated, so 2999 ms shows "2s".
            myCount = new MyCount(3 * 1000, 1000);
            myCount.start();
            activityOperateSuccessBinding.btnFeedback.setVisibility(View.GONE);
            activityOperateSuccessBinding.tvIsLikeBar.setVisibility(View.GONE);
            activityOperateSuccessBinding.tvGoHome.setVisibility(View.INVISIBLE);
            showFullAd();
            getFlowAd();
        }
        getAccountInfo();
    }

    @Override
    protected void initViewListenner() {
        activityOperateSuccessBinding.btBack.setOnClickListener(this);
        // In ad mode these two views are hidden and get no listener.
        if (!isPopScreen) {
            activityOperateSuccessBinding.tvGoHome.setOnClickListener(this);
            activityOperateSuccessBinding.btnFeedback.setOnClickListener(this);
        }
        activityOperateSuccessBinding.ivAdNote.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                // In rating mode the tap opens the store review page and then reports it with
                // getStarInfo. In ad mode the tap closes FaceActivity and then this screen.
                if (!isPopScreen) {
                    MbOther.toMarketComment(this, getPackageName(), "VI");
                    getStarInfo();
                } else {
                    FinishActivityManager.getManager().finishActivity(FaceActivity.class);
                    finish();
                }
                break;
            case R.id.iv_adNote:
                // The ad's close icon empties and hides the container in the same way as the ad's
                // own dismiss callback.
                activityOperateSuccessBinding.flAdId.removeAllViews();
                activityOperateSuccessBinding.flAdId.setVisibility(View.GONE);
                activityOperateSuccessBinding.ivAdNote.setVisibility(View.GONE);
                break;
            case R.id.btn_feedback:
                // The feedback dialog is created once and reused. A successful feedback refreshes
                // the account info.
                if (dialogFeedback == null) {
                    dialogFeedback = new DialogFeedback(this, new FeedbackListener() {
                        @Override
                        public void setFeedbackSuccessListener() {
                            getAccountInfo();
                        }
                    });
                }
                dialogFeedback.show();
                break;
            case R.id.tv_goHome:
                // Posts STAR_RETURN_HOME before FaceActivity and this screen are closed.
                EventBus.getDefault().post(EventKey.STAR_RETURN_HOME);
                FinishActivityManager.getManager().finishActivity(FaceActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    private void getAccountInfo() {
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse mineResponse, String message) {
                // Both values are saved for later screens only. A failed request leaves the
                // previously stored values unchanged.
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.IS_POP_SCREEN, mineResponse.isPopScreen()).apply();
                SecurePreferences.getInstance().edit().putInt(SpfKey.BarNum, mineResponse.getBarNum()).apply();
            }

            @Override
            public void failed(String code, String message) {
            }
        });
    }

    private void getStarInfo() {
        UserManager.getStarInfo(new ResponseResultListener<Object>() {
            @Override
            public void success(Object o, String message) {
                // A reported rating is followed by an account refresh so that the stored flags
                // reflect it.
                getAccountInfo();
            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

    //广告
    private void showFullAd() {
        // The ad is shown as soon as it finishes caching. Error, show and dismiss events are
        // ignored.
        mbFullScreen = new MbFullScreen(this, AdConstants.FULL, userId, new MbInsertListener() {
            @Override
            public void onAdError(int i, String s, int i1) {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdCache() {
                mbFullScreen.showFullScreen();
            }
        });
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            activityOperateSuccessBinding.btBack.setText("返回首页 " + l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Reaching the end of the countdown unblocks the back key and enables the button.
            isBack = true;
            activityOperateSuccessBinding.btBack.setText("返回首页");
            activityOperateSuccessBinding.btBack.setEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false stops the back key from closing the screen during the countdown. Every
        // other key, and the back key after the countdown, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !isBack) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getFlowAd() {
        // A stored IS_CLOSE of true skips the inline ad entirely.
        if (SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false)) return;
        MbOther.hasAdv(this, AdConstants.FLOW_OPERATE, new MbHasAdsListener() {
            @Override
            public void onHasAds(boolean hasAds) {
                if (hasAds) {
                    String userID = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
                    // The ad is requested only when the ad check reports one available. Its width
                    // is the screen width minus 42.
                    new MbFlow(OperateSuccessActivity.this, AdConstants.FLOW_OPERATE, userID, ToolUtils.getScreenWidth(true) - 42, new MbFlowListener() {
                        @Override
                        public void onAdDismiss(View view) {
                            activityOperateSuccessBinding.flAdId.removeAllViews();
                            activityOperateSuccessBinding.flAdId.setVisibility(View.GONE);
                            activityOperateSuccessBinding.ivAdNote.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoad(View view) {
                            // A null view is ignored, so whatever the container already holds
                            // stays in place.
                            if (null != view) {
                                activityOperateSuccessBinding.flAdId.removeAllViews();
                                activityOperateSuccessBinding.flAdId.addView(view);
                                activityOperateSuccessBinding.flAdId.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAdShow(View view, float v) {
                            // The frame, padding and close icon are applied only once the ad is
                            // actually shown.
                            activityOperateSuccessBinding.flAdId.setBackgroundResource(R.drawable.shape_solidfff_ccc_12dp);
                            activityOperateSuccessBinding.flAdId.setPadding(ToolUtils.dip2px(5), ToolUtils.dip2px(10), ToolUtils.dip2px(5), ToolUtils.dip2px(5));
                            activityOperateSuccessBinding.ivAdNote.setVisibility(View.VISIBLE);
                        }


                        @Override
                        public void onAdError(int i, String s) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Operate_Success is posted every time this screen is destroyed, whichever way it was
        // left.
        EventBus.getDefault().post(EventKey.Operate_Success);
        // The full-screen ad is released only if it was created, which happens in ad mode.
        if (null != mbFullScreen) {
            mbFullScreen.isDestroy();
        }
        if (null != myCount) {
            // Cancelling the countdown stops further ticks from writing to the views after the
            // screen is gone.
            myCount.cancel();
        }
    }
}
