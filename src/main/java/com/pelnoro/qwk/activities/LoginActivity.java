/*
 * Runs the login screen with three routes in: a phone number that gets a verification code and
 * goes on to CodeActivity, a WeChat OAuth request whose reply comes back as an EventBus string
 * event, and an Alipay auth that first fetches signing data from the server and then runs the
 * Alipay SDK on a worker thread. The SDK result is passed to mHandler, which checks the status and
 * calls zfbLogin. wxLogin and zfbLogin share one outcome rule: a returned LoginResponse is saved
 * to SecurePreferences, EventKey.MINE is posted and the screen closes. A null response sends the
 * user to BindPhoneActivity instead.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityLoginBinding;
import com.pelnoro.qwk.enums.CodeEnum;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.networds.AuthResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.utils.ButtonUtils;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.OrderInfoUtil2_0;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.AddSpaceTextWatcher;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding activityLoginBinding;

    /**
     * Sent as the "type" extra to CodeActivity for the phone route; the bind routes below pass 1
     * (WeChat) and 2 (Alipay) to BindPhoneActivity.
     */
    private final int type = 0;
    private String phone;
    private AddSpaceTextWatcher addSpaceTextWatcher;
    /**
     * Ties the message sent from the Alipay auth thread to its case in mHandler.handleMessage.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected View getContentViewId() {
        activityLoginBinding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        return activityLoginBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.empty, 0, 0);
        // The isRegistered check stops a second register call for the same subscriber; onDestroy
        // unregisters it.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FinishActivityManager.getManager().addActivity(this);//将要销毁的Activity添加到Activity管理器中
        // The 13 here matches the length check in getCode, which runs while the separators are
        // still in the text.
        addSpaceTextWatcher = new AddSpaceTextWatcher(activityLoginBinding.etPhone, 13);
        addSpaceTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);
        // Touching the background hides the keyboard, and returning true consumes the touch.
        activityLoginBinding.relativeLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activityLoginBinding.etPhone.getWindowToken(), 0);
                }
                return true;
            }
        });
    }

    @Override
    protected void initViewListenner() {
        activityLoginBinding.btLoginNext.setOnClickListener(this);
        activityLoginBinding.tvLoginProtol.setOnClickListener(this);
        activityLoginBinding.tvLoginPrivate.setOnClickListener(this);
        activityLoginBinding.tvLogin.setOnClickListener(this);
        activityLoginBinding.tvZfb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login_next:
                getCode();
                break;
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.tv_login_protol:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("code", WebCodeEnum.Service.getCode()));
                break;
            case R.id.tv_login_private:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("code",WebCodeEnum.Privacy.getCode()));
                break;
            case R.id.tv_login:
                // BINGWX is cleared before the WeChat request is sent.
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.BINGWX,false).apply();
                if(ToolUtils.isWeixinAvilible(this)) {
                    ToastUtils.show("跳转登录");
                    // send oauth request
                    SendAuth.Req req = new SendAuth.Req();
                    // The reply to this request is not handled here; the wxLogin(String)
                    // subscriber starts the login once a WEIXIN_LOGIN event arrives.
                    req.scope = "snsapi_userinfo";
                    req.state = "qwk";
                    MyApplication.mWXApi.sendReq(req);
                }else{
                    ToastUtils.show("您未安装微信");
                }
                break;
            case R.id.tv_zfb:
                showLoadingDialog();
                // The loading dialog is dismissed in success and in failed. On success getBandAlipy
                // then runs the Alipay auth.
                UserManager.getBindAplipy(new ResponseResultListener<AlipayResponse>() {
                    @Override
                    public void success(AlipayResponse result, String message) {
                        dismissLoadingDialog();
                        getBandAlipy(result);
                    }

                    @Override
                    public void failed(String code, String message) {
                        dismissLoadingDialog();
                    }
                });
                break;
        }
    }

    /**
     * Checks run in order: empty, length, agreement checkbox, then double-click throttling. Any
     * failed check stops before the network call.
     */
    private void getCode() {
        phone = activityLoginBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // The length is checked before spaces are stripped, so a formatted number such as "138
        // 1234 5678" (13 characters) passes and is sent as "13812345678".
        if(phone.length()!=13){
            ToastUtils.show("请输入正确手机格式");
            return;
        }
        if (! activityLoginBinding.cbLogin.isChecked()) {
            ToastUtils.show("请阅读并同意服务协议和隐私政策");
            return;
        }
        if (ButtonUtils.isFastDoubleClick(R.id.bt_login_next)) {
            return;
        }
        // Removes the display spaces so the server gets digits only; the phone field keeps this
        // stripped value for the CodeActivity extra.
        phone = phone.replaceAll(" ", "");
        UserManager.code(phone,CodeEnum.Register.getType(), new ResponseResultListener<String>() {
            @Override
            public void success(String result, String message) {
                startActivity(new Intent(LoginActivity.this, CodeActivity.class).putExtra("phone", phone).putExtra("type", type));
            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToolUtils.hideKeyboard(LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听微信登录的返回点
     *
     * @param msg return String
     */
    @Subscribe
    public void wxLogin(String msg) {
        // Every String posted on the default bus reaches this subscriber, so only the WEIXIN_LOGIN
        // key is acted on.
        if (msg.equals(EventKey.WEIXIN_LOGIN)) {
            wxLogin();
        }
    }

    public void getBandAlipy(AlipayResponse alipayResponse){
        // The auth string is the encoded parameters built from the server's pid, app_id and
        // target_id, followed by "&" and the sign sent by the server.
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(alipayResponse.getPid(),alipayResponse.getApp_id(),alipayResponse.getTarget_id(), true);
        String infoStr = OrderInfoUtil2_0.buildOrderParam(authInfoMap) + "&" + alipayResponse.getSign();

        final String authInfo = infoStr;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // The result map is handed to mHandler so that zfbLogin and its UI work run on the
                // thread that created the handler.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread's looper.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A 9000 status alone is not enough; the result code must also match
                        // before zfbLogin gets the user id and auth code.
                        if(TextUtils.equals(authResult.getResultCode(),"200")){
                            zfbLogin(authResult.getUserId(),authResult.getAuthCode());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信登录
     */
    private void wxLogin() {
        // The WeChat code is read from preferences rather than from the event, so it must be
        // stored under WEIXINCODE before WEIXIN_LOGIN is posted.
        String code = SecurePreferences.getInstance().getString(SpfKey.WEIXINCODE, "");
        UserManager.wxLogin("", code, "", new ResponseResultListener<LoginResponse>() {
            @Override
            public void success(LoginResponse result, String message) {
                if (result != null) {
                    SecurePreferences.getInstance().edit().putString(SpfKey.USERID, result.getUserId()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, result.getAccessToken()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, result.getUserType()).apply();
                    EventBus.getDefault().post(EventKey.MINE);
                    finish();
                } else {
                    // A null result leads to phone binding with type 1 and the WeChat code, so the
                    // bind screen can finish the login.
                    startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("type", 1).putExtra("code", code));
                }
            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

    private void zfbLogin(String userid,String authCode){
        UserManager.zfbLogin("","",authCode,userid,new ResponseResultListener<LoginResponse>() {
            @Override
            public void success(LoginResponse result, String message) {
                if (result != null) {
                    SecurePreferences.getInstance().edit().putString(SpfKey.USERID, result.getUserId()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, result.getAccessToken()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, result.getUserType()).apply();
                    EventBus.getDefault().post(EventKey.MINE);
                    finish();
                } else {
                    // Same as the WeChat case but with type 2, and with the Alipay user id passed
                    // as "alipayAccount" beside the auth code.
                    startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("type", 2).putExtra("code", authCode).putExtra("alipayAccount",userid));
                }
            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1002, result code 1 only logs the returned "result" extra; any other result
        // code closes this screen.
        if (requestCode == 1002) {
            if (resultCode == 1) {//一键登录成功
                SystemOutClass.syso("一键登录成功", data.getStringExtra("result"));
            } else {
                finish();
            }
        }
    }

}
