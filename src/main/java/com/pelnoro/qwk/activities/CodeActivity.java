/*
 * The second step of phone sign-in or phone binding: it reads a phone number and a mode from its
 * Intent, starts a 120-second resend countdown at once, and waits for the code view to report a
 * complete entry. In mode 0 it logs in with phone and code and stores the returned user id, token,
 * user type and expiry. It then fetches the profile to store popup and bar values, closes
 * LoginActivity and posts several EventBus keys. Any other mode binds the phone, fetches the
 * profile to store only the user type, and posts EventKey.MINE. Resending asks for the code type
 * that matches the mode.
 */
package com.pelnoro.qwk.activities;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityCodeBinding;
import com.pelnoro.qwk.enums.CodeEnum;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.SecurityCodeView;

import org.greenrobot.eventbus.EventBus;

public class CodeActivity extends BaseActivity implements SecurityCodeView.InputCompleteListener{
    private ActivityCodeBinding activityCodeBinding;
    private CountDownTimer myCount;
    /**
     * Taken from the "phone" Intent extra; getStringExtra gives null if the extra is absent.
     */
    private String phone;
    /**
     * Only 0 is tested for, so any other value takes the binding path in both getCode and
     * inputComplete.
     */
    private int type = 0;//0：注册。1：绑定手机号
    @Override
    protected View getContentViewId() {
        activityCodeBinding = ActivityCodeBinding.inflate(LayoutInflater.from(this));
        return activityCodeBinding.getRoot();
    }

    @Override
    protected void initUI() {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type",0);
        setBaseTopTitle(false, 0, R.string.empty,0,0);

        // The countdown starts and the button is disabled as soon as the screen opens, so a resend
        // is blocked for the first 120 seconds; MyCount.onFinish enables it again.
        myCount = new MyCount(120000,1000).start();
        activityCodeBinding.tvCode.setEnabled(false);
        activityCodeBinding.tvCodePhone.setText(phone);
        ToolUtils.showSoftInputFromWindow(this, activityCodeBinding.etCode.getEditText());
    }

    @Override
    protected void initViewListenner() {
        activityCodeBinding.etCode.setInputCompleteListener(this);
        activityCodeBinding.tvCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
        }
    }
    public void getCode(){
        String codeType;
        // The code type must match the mode: Register for sign-in, BindMobile for binding.
        if(type == 0){
            codeType = CodeEnum.Register.getType();

        } else {
            codeType = CodeEnum.BindMobile.getType();
        }
        UserManager.code(phone, codeType, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                // The button is disabled only after the server accepts. Calling start() on the
                // existing timer begins the full 120 seconds again.
                activityCodeBinding.tvCode.setEnabled(false);
                myCount.start();
            }

            // Nothing changes on failure, so the button stays enabled for another try.
            @Override
            public void failed(String data, String msg) {

            }
        });
    }
    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    public void inputComplete() {
        // One loading dialog covers the whole chain of requests on either path; each success or
        // failure callback that ends the chain dismisses it.
        String code = activityCodeBinding.etCode.getEditContent();
        showLoadingDialog();
        if(type == 0){
            UserManager.login(phone, code, new ResponseResultListener<LoginResponse>() {
                @Override
                public void success(LoginResponse data, String msg) {

                    ToolUtils.hideKeyboard(CodeActivity.this);
                    // Each value is written with its own edit and apply. The token and user id
                    // stored here come before getMineInfo in the code.
                    SecurePreferences.getInstance().edit().putString(SpfKey.USERID,data.getUserId()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN,data.getAccessToken()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE,data.getUserType()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.USSEEXPIRES,data.getExpires()).apply();
                    MobclickAgent.onProfileSignIn(data.getUserId());
                    // The dialog stays up through this second request and is dismissed only in its
                    // callbacks, so a profile failure leaves the login data saved but the screen
                    // still open.
                    UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
                        @Override
                        public void success(MineResponse data, String msg) {
                            dismissLoadingDialog();
                            SecurePreferences.getInstance().edit().putBoolean(SpfKey.IS_POP_SCREEN,data.isPopScreen()).apply();
                            SecurePreferences.getInstance().edit().putInt(SpfKey.BarNum,data.getBarNum()).apply();

                            // Closes the earlier LoginActivity through FinishActivityManager as
                            // well as this screen, so sign-in leaves neither of them open.
                            FinishActivityManager.getManager().finishActivity(LoginActivity.class);
                            // Five keys are posted in turn so each subscriber can refresh its own
                            // part after sign-in.
                            EventBus.getDefault().post(EventKey.MINE);
                            EventBus.getDefault().post(EventKey.HOMEFLOST);
                            EventBus.getDefault().post(EventKey.Operate_Success);
                            EventBus.getDefault().post(EventKey.TASK_VIDEO_ROUND);
                            EventBus.getDefault().post(EventKey.TASK_DAY_LOGIN);
                            finish();
                        }

                        @Override
                        public void failed(String data, String msg) {
                            dismissLoadingDialog();
                        }
                    });
                }

                @Override
                public void failed(String data, String msg) {
                    dismissLoadingDialog();
                }
            });

        } else {
            UserManager.bingMobile(phone, code, new ResponseResultListener<String>() {
                @Override
                public void success(String data, String msg) {
                    ToolUtils.hideKeyboard(CodeActivity.this);
                    // The profile gives the user type the bound account now has, as on the login path.
                    UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
                        @Override
                        public void success(MineResponse data, String msg) {
                            dismissLoadingDialog();
                            // Only USERTYPE is overwritten here; the id, token and expiry already
                            // stored are left as they were.
                            SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, data.getUserType()).apply();
                            FinishActivityManager.getManager().finishActivity(LoginActivity.class);
                            EventBus.getDefault().post(EventKey.MINE);
                            finish();
                        }

                        @Override
                        public void failed(String data, String msg) {
                            dismissLoadingDialog();
                        }
                    });
                }

                @Override
                public void failed(String data, String msg) {
                    dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToolUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing into the views after the activity is destroyed.
        if(myCount != null)
            myCount.cancel();
    }

    class MyCount extends CountDownTimer{
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 59400 ms remaining shows as "59s", because the division truncates.
            activityCodeBinding.tvCode.setText((millisUntilFinished / 1000)+"s");
        }

        @Override
        public void onFinish() {
            // Enables the button and restores its label so a new code can be requested.
            activityCodeBinding.tvCode.setEnabled(true);
            activityCodeBinding.tvCode.setText("获取验证码");

        }
    }
}
