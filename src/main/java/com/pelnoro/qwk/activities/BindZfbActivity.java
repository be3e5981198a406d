/*
 * Collects a name, account, phone number and verification code and submits them through
 * UserManager to bind an account. Tapping the code button checks the phone, locks the phone field
 * and the button, and requests a code. On success, a 120-second countdown shows the seconds left
 * on the button and unlocks both fields when it ends; on failure they unlock at once. A successful
 * bind posts EventKey.MINE on the default EventBus and closes the screen, and onDestroy cancels
 * any running countdown.
 */
package com.pelnoro.qwk.activities;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.databinding.ActivityBindZfbBinding;
import com.pelnoro.qwk.enums.CodeEnum;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

public class BindZfbActivity extends BaseActivity {
    private ActivityBindZfbBinding activityBindZfbBinding;
    /**
     * Stays null until the first successful code request, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer myCount;
    @Override
    protected View getContentViewId() {
        activityBindZfbBinding = ActivityBindZfbBinding.inflate(LayoutInflater.from(this));
        return activityBindZfbBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false,0, R.string.bind_zfb,0,0);
    }

    @Override
    protected void initViewListenner() {
        activityBindZfbBinding.tvCode.setOnClickListener(this);
        activityBindZfbBinding.btBind.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.tv_code:
                String phone = activityBindZfbBinding.etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // Locked before the request so the number can't change and no second request
                // starts while one is pending; failed() or MyCount.onFinish unlocks them again.
                activityBindZfbBinding.etPhone.setEnabled(false);
                activityBindZfbBinding.tvCode.setEnabled(false);

                showLoadingDialog();
                getCode(phone);
                break;
            case R.id.bt_bind:
                bindAlipay();
                break;
        }
    }
    private void getCode(String phone){
        UserManager.code(phone, CodeEnum.SavaAlipay.getType(), new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                dismissLoadingDialog();
                ToastUtils.show(msg);

                // 120000 ms ticking every 1000 ms; each tick overwrites the button text with the
                // remaining whole seconds.
                myCount = new MyCount(120000,1000).start();
            }

            @Override
            public void failed(String data, String msg) {
                dismissLoadingDialog();
                activityBindZfbBinding.etPhone.setEnabled(true);
                activityBindZfbBinding.tvCode.setEnabled(true);
            }
        });
    }
    private void bindAlipay(){
        String name = activityBindZfbBinding.etName.getText().toString().trim();
        String account = activityBindZfbBinding.etAccount.getText().toString().trim();
        String phone = activityBindZfbBinding.etPhone.getText().toString().trim();
        String code = activityBindZfbBinding.etCode.getText().toString().trim();
        // Fields are checked in this order and the first empty one stops with its own toast;
        // because of trim(), input that is only whitespace counts as empty.
        if(TextUtils.isEmpty(name)){
            ToastUtils.show("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(account)){
            ToastUtils.show("请输入支付宝账号");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.show("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(code)){
            ToastUtils.show("请输入验证码");
            return;
        }
        ToolUtils.hideKeyboard(this);
        showLoadingDialog();
        // The loading dialog shown just before is dismissed in both callbacks, so it never
        // outlives the request.
        UserManager.bindAlipy(account, name, code, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                dismissLoadingDialog();
                ToastUtils.show(msg);
                EventBus.getDefault().post(EventKey.MINE);
                finish();
            }

            @Override
            public void failed(String data, String msg) {
                // On failure the fields keep their contents, so the user can tap bind again
                // without retyping.
                dismissLoadingDialog();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        ToolUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        if(myCount != null)
            myCount.cancel();
    }
    /**
     * A non-static inner class, so its callbacks can reach activityBindZfbBinding directly.
     */
    class MyCount extends CountDownTimer{
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119500 ms remaining shows as "119s".
            activityBindZfbBinding.tvCode.setText((millisUntilFinished / 1000)+"s");
        }

        @Override
        public void onFinish() {
            activityBindZfbBinding.etPhone.setEnabled(true);
            activityBindZfbBinding.tvCode.setEnabled(true);
            activityBindZfbBinding.tvCode.setText("获取验证码");
        }
    }
}
