/*
 * Collects a phone number to bind to the account and requests a verification code for it.
 * AddSpaceTextWatcher formats the entry field with spaces, so getCode checks for a length of 13
 * and strips the spaces. It then calls UserManager.code with the binding type, and on success
 * opens CodeActivity with the number. While alive, the screen stays subscribed to EventBus and
 * closes itself when the EventKey.MINE string arrives. It also registers with
 * FinishActivityManager, and two text links open ProtocolActivity with the service or privacy
 * code.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.databinding.ActivityBindPhoneBinding;
import com.pelnoro.qwk.enums.CodeEnum;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.AddSpaceTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description 账号绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    //    布局
    private ActivityBindPhoneBinding activityBindPhoneBinding;
    //    手机号处理
    private AddSpaceTextWatcher addSpaceTextWatcher;
    //type，phone
    private String type, phone;

    @Override
    protected View getContentViewId() {
        activityBindPhoneBinding = ActivityBindPhoneBinding.inflate(LayoutInflater.from(this));
        return activityBindPhoneBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.empty, 0, 0);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(BindPhoneActivity.this);

        FinishActivityManager.getManager().addActivity(this);
//        手机号处理
        addSpaceTextWatcher = new AddSpaceTextWatcher(activityBindPhoneBinding.etPhone, 13);
        addSpaceTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);
//        键盘
        ToolUtils.showSoftInputFromWindow(this, activityBindPhoneBinding.etPhone);
        // The code is sent for binding, and CodeActivity gets type 1 so it binds the number.
        type = CodeEnum.BindMobile.getType();

    }

    @Override
    protected void initViewListenner() {
        activityBindPhoneBinding.btLoginNext.setOnClickListener(this);
        activityBindPhoneBinding.tvLoginProtol.setOnClickListener(this);
        activityBindPhoneBinding.tvLoginPrivate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.bt_login_next:
                getCode();
                break;
            case R.id.tv_login_protol:
                startActivity(new Intent(BindPhoneActivity.this, ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Service.getCode()));
                break;
            case R.id.tv_login_private:
                startActivity(new Intent(BindPhoneActivity.this, ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Privacy.getCode()));
                break;
        }
    }

    /**
     * 绑定成功后关闭
     */
    @Subscribe
    public void refreshUser(String event) {
        // Only the exact MINE string closes the screen; any other String posted on EventBus is
        // ignored.
        if (event.equals(EventKey.MINE)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initUI, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The checks run on the spaced text, so the required length of 13 includes the formatting
        // spaces.
        phone = activityBindPhoneBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        } else if (phone.length() != 13) {
            ToastUtils.show("请输入正确手机格式");
            return;
        } else if (!activityBindPhoneBinding.cbLogin.isChecked()) {
            ToastUtils.show("请先同意协议");
            return;
        }
        // Spaces are removed only after validation, so the request and CodeActivity both get the
        // number without them.
        phone = phone.replaceAll(" ", "");
        UserManager.code(phone, type, new ResponseResultListener<String>() {
            @Override
            public void success(String o, String msg) {//获取验证码
                // CodeActivity opens only after the code request succeeds; on failure the user
                // stays on this screen.
                startActivity(new Intent(BindPhoneActivity.this, CodeActivity.class)
                        .putExtra("phone", phone).putExtra("type", 1));
            }

            @Override
            public void failed(String code, String msg) {
            }
        });
    }

}
