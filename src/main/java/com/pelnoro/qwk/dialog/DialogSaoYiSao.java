/*
 * Shows a dialog in one of two layouts. One is a scan prompt whose confirm button hands control to
 * the caller's SaoYiSaoClickListener; the other shows a last-session time passed in by the caller
 * and only closes. In scan mode the confirm button starts disabled, and only getFlowAd enables it.
 * getFlowAd reads two preference flags and may request an ad view into flAdSaoYiSao while a
 * three-second countdown runs on the button. Callers construct the dialog and then call getFlowAd;
 * without that call the scan button stays disabled. The binding is the state shared between the
 * constructor's setup and the asynchronous ad callbacks.
 */
package com.pelnoro.qwk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.tools.MbFlow;
import com.mb.adsdk.tools.MbOther;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.DialogSaoyisaoBinding;
import com.pelnoro.qwk.interfaces.SaoYiSaoClickListener;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.utils.UIUtils;

public class DialogSaoYiSao extends Dialog {
    private CountDownTimer countDownTimer;
    private DialogSaoyisaoBinding dialogSaoyisaoBinding;
    private Context context;
    private Activity mActivity;
    private SaoYiSaoClickListener saoYiSaoClickListener;
    /**
     * Set by the constructor; only TYPE_SHOW_LAST_BAR_TIME is tested, so every other value, not
     * just TYPE_SAOYISAO, gives the scan layout.
     */
    private int TYPE;// 扫一扫,最近一次上机时间弹窗
    private String lastBarTime;
    private final int TYPE_SAOYISAO = 1;
    private final int TYPE_SHOW_LAST_BAR_TIME = 2;
    /**
     * Horizontal margin in dp taken off the screen width for the dialog body; the ad request
     * subtracts this same number plus 10 from ToolUtils.getScreenWidth(true).
     */
    private int leftAndRight = 50;
    /**
     * Becomes true once getFlowAd goes down the ad path, so any later call skips the ad check and
     * only enables the button.
     */
    private boolean isShowFlow = false;

    public DialogSaoYiSao(Activity mActivity, int type, String lastBarTime, SaoYiSaoClickListener saoYiSaoClickListener) {
        super(mActivity, R.style.mydialog);
        this.mActivity = mActivity;
        // Inflation and the ad availability check use the application context, while the ad view
        // constructor is given the Activity itself.
        this.context = mActivity.getApplicationContext();
        this.saoYiSaoClickListener = saoYiSaoClickListener;
        this.TYPE = type;
        this.lastBarTime = lastBarTime;
        initalize();
    }

    private void initalize() {
        dialogSaoyisaoBinding = DialogSaoyisaoBinding.inflate(LayoutInflater.from(context));
        setContentView(dialogSaoyisaoBinding.getRoot());
        setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams layoutParams = dialogSaoyisaoBinding.llBg.getLayoutParams();
        // The body width is the full screen width minus the leftAndRight margin converted by
        // UIUtils.dip2px.
        layoutParams.width = UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, leftAndRight);
        dialogSaoyisaoBinding.llBg.setLayoutParams(layoutParams);
        dialogSaoyisaoBinding.ivSaoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top image only closes the dialog and never notifies the listener.
                dismiss();
            }
        });
        // Last-time mode hides the ad hint, ad container and ad close icon, and leaves the button
        // enabled.
        if (TYPE == TYPE_SHOW_LAST_BAR_TIME) {
            dialogSaoyisaoBinding.tvPromptTitle.setText("最近一次上机时间\n" + lastBarTime);
            dialogSaoyisaoBinding.btnSubmitSao.setText("知道了");
            dialogSaoyisaoBinding.tvAdHint.setVisibility(View.INVISIBLE);
            dialogSaoyisaoBinding.flAdSaoYiSao.setVisibility(View.GONE);
            dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setVisibility(View.GONE);
        } else {
            dialogSaoyisaoBinding.btnSubmitSao.setText("立即扫码");
            dialogSaoyisaoBinding.tvPromptTitle.setText("扫描电脑屏幕二维码即可完成上机");
            // Stays disabled until getFlowAd enables it, either at once when no ad is due or when
            // the countdown finishes.
            dialogSaoyisaoBinding.btnSubmitSao.setEnabled(false);
            dialogSaoyisaoBinding.tvAdHint.setVisibility(View.INVISIBLE);
        }
        dialogSaoyisaoBinding.btnSubmitSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches dismiss first; only scan mode then calls the listener, and a null
                // listener is tolerated.
                if (TYPE == TYPE_SHOW_LAST_BAR_TIME) {
                    dismiss();
                } else {
                    dismiss();
                    if (saoYiSaoClickListener != null) {
                        saoYiSaoClickListener.setGoToSaoClickListener();
                    }
                }
            }
        });
        // 点击取消广告
        dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the container also detaches any loaded ad view; this matches what
                // onAdDismiss does.
                dialogSaoyisaoBinding.tvAdHint.setVisibility(View.INVISIBLE);
                dialogSaoyisaoBinding.flAdSaoYiSao.removeAllViews();
                dialogSaoyisaoBinding.flAdSaoYiSao.setVisibility(View.GONE);
                dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 请求广告
     */
    public void getFlowAd() {
        // The ad path runs only when IS_CLOSE is false, IS_POP_SCREEN is true and no earlier call
        // got this far; missing keys default to false, so an unset IS_POP_SCREEN enables the
        // button immediately.
        boolean isClose = SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false);
        boolean isPopScreen = SecurePreferences.getInstance().getBoolean(SpfKey.IS_POP_SCREEN, false);
        if (isClose || !isPopScreen || isShowFlow) {
            dialogSaoyisaoBinding.btnSubmitSao.setEnabled(true);
            return;
        }
        isShowFlow = true;
        // The availability answer arrives in a callback, and the button stays disabled until that
        // callback decides.
        MbOther.hasAdv(context, AdConstants.FLOW_SAOYISAO, new MbHasAdsListener() {
            @Override
            public void onHasAds(boolean isHasAds) {
                if (isHasAds) {
                    dialogSaoyisaoBinding.btnSubmitSao.setEnabled(false);
                    // 3000 ms timer with 1000 ms ticks; each tick shows whole seconds by integer
                    // division, e.g. 2400 ms left reads 2s, and onFinish restores the plain label
                    // and enables the button.
                    countDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long second = millisUntilFinished / 1000;
                            dialogSaoyisaoBinding.btnSubmitSao.setText("立即扫码" + second + "s");
                        }

                        @Override
                        public void onFinish() {
                            dialogSaoyisaoBinding.btnSubmitSao.setEnabled(true);
                            dialogSaoyisaoBinding.btnSubmitSao.setText("立即扫码");
                        }
                    };
                    // The timer starts before the ad is requested, so the button unlocks after
                    // three seconds whether the ad loads, fails or never answers.
                    countDownTimer.start();
                    String userId = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
                    // The user id defaults to an empty string when not stored.
                    new MbFlow(mActivity, AdConstants.FLOW_SAOYISAO, userId, ToolUtils.getScreenWidth(true) - leftAndRight - 10, new MbFlowListener() {
                        @Override
                        public void onAdError(int i, String s) {
                            // On error the container and close icon are hidden; the hint keeps
                            // whatever visibility it already had.
                            dialogSaoyisaoBinding.flAdSaoYiSao.setVisibility(View.GONE);
                            dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDismiss(View view) {
                            dialogSaoyisaoBinding.tvAdHint.setVisibility(View.INVISIBLE);
                            dialogSaoyisaoBinding.flAdSaoYiSao.removeAllViews();
                            dialogSaoyisaoBinding.flAdSaoYiSao.setVisibility(View.GONE);
                            dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoad(View view) {
                            // A null view is ignored; otherwise it replaces any earlier child and
                            // the hint becomes visible.
                            if (view != null) {
                                dialogSaoyisaoBinding.tvAdHint.setVisibility(View.VISIBLE);
                                dialogSaoyisaoBinding.flAdSaoYiSao.removeAllViews();
                                dialogSaoyisaoBinding.flAdSaoYiSao.addView(view);
                                dialogSaoyisaoBinding.flAdSaoYiSao.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAdShow(View view, float v) {
                            // The ad close icon is made visible only here, so it appears only for
                            // an ad that was actually shown.
                            dialogSaoyisaoBinding.flAdSaoYiSao.setBackgroundResource(R.drawable.shape_solidfff_12dp);
                            dialogSaoyisaoBinding.flAdSaoYiSao.setPadding(ToolUtils.dip2px(5), ToolUtils.dip2px(10), ToolUtils.dip2px(5), ToolUtils.dip2px(5));
                            dialogSaoyisaoBinding.ivAdNoteSaoYiSao.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    dialogSaoyisaoBinding.btnSubmitSao.setEnabled(true);
                }
            }
        });
    }
}
