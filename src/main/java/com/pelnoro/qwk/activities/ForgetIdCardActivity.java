/*
 * Collects a name and ID number, has the server check them, then confirms the user's face before
 * opening the success screen. A tap on rl_face sends the pair through orcName, and on success
 * selectFace picks a route. If the Alipay app is installed, it uses Alipay face verification,
 * first binding an Alipay account through AuthTask when none is stored, and the outcome comes back
 * through onNewIntent and queryAlipayIdentity. Otherwise FaceLivenessExpActivity captures an
 * image, which is uploaded to OSS and checked by baiduVerify. A passing route marks the face
 * button done and calls startBat, which forwards url and type to IdCardSuccessActivity.
 */
package com.pelnoro.qwk.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.alipay.sdk.app.AuthTask;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityForgetIdCardBinding;
import com.pelnoro.qwk.dialog.DialogIdentityTip;
import com.pelnoro.qwk.enums.FaceEnum;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.AuthResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.AlipayIdentityResponse;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.OrderInfoUtil2_0;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ForgetIdCardActivity extends BaseActivity {
    private ActivityForgetIdCardBinding activityForgetIdCardBinding;
    /**
     * isFace is set to the Baidu FaceEnum code after a passing Baidu check; photo holds the string
     * returned by the OSS upload and is the value sent to baiduVerify.
     */
    private String isFace="",photo;
    /**
     * Set to true when the Alipay service reports status "9001", and cleared again on the next
     * onResume.
     */
    private boolean waitForResult = false;
    /**
     * Both constants are 2 but never meet: SDK_BAIDU is a request code for onActivityResult, and
     * SDK_AUTH_FLAG is a Handler message code checked in mHandler.
     */
    private static final int SDK_BAIDU = 2,SDK_AUTH_FLAG = 2;
    private DialogIdentityTip dialogIdentityTip;
    /**
     * Liveness actions handed to the face SDK's config in initUI; only Eye is added there.
     */
    private final List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * url and type come from the launching intent and are only forwarded to IdCardSuccessActivity
     * in startBat.
     */
    private String url = "";
    private int type = 0;
    @Override
    protected View getContentViewId() {
        activityForgetIdCardBinding = ActivityForgetIdCardBinding.inflate(LayoutInflater.from(this));
        return activityForgetIdCardBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.forget_idcard, 0, 8);
        // Configures the face SDK's config object with the single Eye action before any liveness
        // check is started from this screen.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // getStringExtra returns null when the extra is absent, which replaces the "" default;
        // type falls back to 0.
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initViewListenner() {
        activityForgetIdCardBinding.rlFace.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.rl_face:
                // Both inputs are trimmed, so text made only of spaces counts as empty and is
                // refused with a toast before any request is sent.
                String etName = activityForgetIdCardBinding.etName.getText().toString().trim();
                String etIdCard = activityForgetIdCardBinding.etIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(etName)) {
                    ToastUtils.show("请正确填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdCard)) {
                    ToastUtils.show("请正确填写身份证号码");
                    return;
                }
                showLoadingDialog();
                // orcName gets the name and ID, with the remaining arguments empty or zero; only
                // its success moves on to face verification, while a failure just closes the
                // loading dialog.
                UserManager.orcName(etName,etIdCard,"",0,"","",new ResponseResultListener<String>() {
                    @Override
                    public void success(String data, String msg) {
                        dismissLoadingDialog();
                        selectFace();
                    }

                    @Override
                    public void failed(String responseCode, String msg) {
                        dismissLoadingDialog();
                    }
                });
                break;
        }
    }

    /**
     * Fills name and ID from the user's profile and locks both inputs; the confirm action in
     * showTip is what unlocks them again.
     */
    private void getMineInfo() {
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse data, String msg) {
                activityForgetIdCardBinding.etIdcard.setEnabled(false);
                activityForgetIdCardBinding.etName.setEnabled(false);
                activityForgetIdCardBinding.etName.setText(data.getRealName());
                activityForgetIdCardBinding.etIdcard.setText(data.getIdCard());
            }

            @Override
            public void failed(String responseCode, String msg) {

            }
        });
    }

    private void selectFace() {
        if(ToolUtils.isPackageExist("com.eg.android.AlipayGphone")) {
            // An empty stored Alipay account means no binding exists yet, so the binding
            // parameters are fetched and authorization runs first. A stored account goes straight
            // to alipyOrc.
            if(TextUtils.isEmpty(SecurePreferences.getInstance().getString(SpfKey.ALIPYACCOUNT,""))){
                showLoadingDialog();
                UserManager.getBindAplipy(new ResponseResultListener<AlipayResponse>() {
                    @Override
                    public void success(AlipayResponse data, String msg) {
                        dismissLoadingDialog();
                        getBandAlipy(data);
                    }

                    @Override
                    public void failed(String responseCode, String msg) {
                        dismissLoadingDialog();
                    }
                });
            }else{
                alipyOrc();
            }
        }else{
            // Without the Alipay app, the liveness capture runs in FaceLivenessExpActivity, and
            // its result comes back to onActivityResult under SDK_BAIDU.
            Intent intent = new Intent(ForgetIdCardActivity.this, FaceLivenessExpActivity.class);
            startActivityForResult(intent, SDK_BAIDU);
        }
    }

    private void getBandAlipy(AlipayResponse responses) {
        // The auth string is the order parameters built from pid, app_id and target_id, then "&",
        // then the signature supplied by the server; the app only joins them.
        String authInfo = OrderInfoUtil2_0.buildOrderParam(OrderInfoUtil2_0.buildAuthInfoMap(responses.getPid(),
                responses.getApp_id(), responses.getTarget_id(), true))
                + "&" + responses.getSign();
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the user finishes in Alipay, so it runs on its own thread
                // and passes the result map to mHandler rather than handling it there.
                AuthTask authTask = new AuthTask(ForgetIdCardActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // Binding continues only when resultStatus is "9000" and resultCode is "200"; any
                // other pair ends the flow without feedback.
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        bandAlipy(authResult.getUserId(), authResult.getAuthCode());
                }
            }
        }
    };

    private void bandAlipy(String alipayid,String authcode) {
        // Sends the Alipay user id and auth code to the server. On success it posts EventKey.MINE
        // on the default EventBus for subscribers, then starts verification; a failure does
        // nothing.
        UserManager.bindAlipy(alipayid, null, authcode, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                EventBus.getDefault().post(EventKey.MINE);
                alipyOrc();
            }

            @Override
            public void failed(String responseCode, String msg) {

            }
        });
    }

    private void alipyOrc() {
        // Requests a certification from the server (argument 2) and stores its certifyId under
        // SpfKey.CERTIFYID. It then starts the Alipay verify service with the returned url, that
        // certifyId and bizCode FACE_ALIPAY_SDK.
        UserManager.alipayIndentity(2, new ResponseResultListener<AlipayIdentityResponse>() {
            @Override
            public void success(AlipayIdentityResponse data, String msg) {
                SecurePreferences.getInstance().edit().putString(SpfKey.CERTIFYID,data.getCertifyId()).apply();
                dismissLoadingDialog();
                IService service = ServiceFactory.create(ForgetIdCardActivity.this).build();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", data.getUrl());
                jsonObject.put("certifyId", data.getCertifyId());
                jsonObject.put("bizCode", "FACE_ALIPAY_SDK");
                service.startService(jsonObject, new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> resultMap) {
                        // The callback only records resultStatus: "9001" sets waitForResult, and
                        // every code is logged. The pass or fail outcome is read later in
                        // queryCertifyResult.
                        String resultCode = resultMap.get("resultStatus");
                        if ("9001".equals(resultCode)) {
                            waitForResult = true;
                        } else if ("9000".equals(resultCode)) {
                        }
                        SystemOutClass.syso("支付宝识别",resultCode);
                    }
                });
            }

            @Override
            public void failed(String responseCode, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this activity instance is checked for an Alipay
        // verification result.
        queryCertifyResult(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitForResult) {
            waitForResult = false;
        }
    }

    protected void queryCertifyResult(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // Acts only when the intent's data Uri carries queryResult=true; a null intent, a missing
        // Uri or any other value, such as ?queryResult=false, returns at once. The server's answer
        // 2 completes the flow, other answers leave the screen as is, and a failed request shows
        // the tip dialog.
        if ("true".equals(uri.getQueryParameter("queryResult"))) {
            UserManager.queryAlipayIdentity(new ResponseResultListener<Integer>() {
                @Override
                public void success(Integer data, String msg) {
                    if (data == 2) {
                        setBg();
                        startBat();
                    }
                }

                @Override
                public void failed(String responseCode, String msg) {
                    showTip();
                }
            });
        }
    }

    private void setBg() {
        // Switches the face button to its finished look: green background, text 已完成 ("done"),
        // green text colour and the done icon.
        activityForgetIdCardBinding.rlFace.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
        activityForgetIdCardBinding.tvFace.setText("已完成");
        activityForgetIdCardBinding.tvFace.setTextColor(getResources().getColor(R.color.color_1cbf50));
        activityForgetIdCardBinding.ivFace.setImageDrawable(getResources().getDrawable(R.mipmap.face_done));
    }

    private void baiduVerifty() {
        // Verifies the uploaded photo. Success records the Baidu code in isFace and completes the
        // flow; failure closes the loading dialog and may show the tip.
        UserManager.baiduVerify(photo, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                dismissLoadingDialog();
                isFace = FaceEnum.Baidu.getCode();
                setBg();
                startBat();
            }

            @Override
            public void failed(String responseCode, String msg) {
                dismissLoadingDialog();
                showTip();
            }
        });
    }

    private void showTip() {
        // The tip appears only while MINESUCCESS is false. The dialog is built on first use and
        // reused after that; its confirm clears both inputs and re-enables them so a different
        // identity can be typed.
        if(!SecurePreferences.getInstance().getBoolean(SpfKey.MINESUCCESS,false)){
            if (dialogIdentityTip == null) {
                dialogIdentityTip = new DialogIdentityTip(ForgetIdCardActivity.this);
                dialogIdentityTip.setOnConfirmListener(new DialogIdentityTip.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        dialogIdentityTip.dismiss();
                        activityForgetIdCardBinding.etName.setText("");
                        activityForgetIdCardBinding.etIdcard.setText("");
                        activityForgetIdCardBinding.etName.setEnabled(true);
                        activityForgetIdCardBinding.etIdcard.setEnabled(true);
                    }
                });
            }
            dialogIdentityTip.show();
        }
    }

    private void startBat(){
        // The success screen is started first, then NoRealNameActivity is closed through the
        // shared manager, and this screen finishes, so only the new screen remains from this flow.
        startActivity(new Intent(ForgetIdCardActivity.this, IdCardSuccessActivity.class).putExtra("url",url).putExtra("type",type));
        FinishActivityManager.getManager().finishActivity(NoRealNameActivity.class);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SDK_BAIDU) {
            // A null result intent or an empty imageurl means no capture, so a toast asks for a
            // retry and nothing is uploaded.
            String imageurl = data == null ? null : data.getStringExtra("imageurl");
            if (TextUtils.isEmpty(imageurl)) {
                ToastUtils.show("人脸识别失败,请重新识别");
                return;
            }
            showLoadingDialog();
            // OSSBT defaults to 1, which keeps oss_bucketName; any other stored value, for example
            // 2, switches to oss_bucketName2.
            int OSSBT = SecurePreferences.getInstance().getInt(SpfKey.OSSBT, 1);
            String bucketName = Constants.oss_bucketName;
            if (OSSBT != 1) {
                bucketName = Constants.oss_bucketName2;
            }
            // The loading dialog opened above stays up through the upload into baiduVerify, which
            // closes it. On success the returned string becomes photo; on failure the message is
            // shown as a toast and the dialog closes.
            OssUtils.ossUpload(ForgetIdCardActivity.this, imageurl, 3, bucketName, new AdapterClick2Listener<String>() {
                @Override
                public void setOnItemClickListener(int position, String entity) {
                    photo = entity;
                    baiduVerifty();
                }

                @Override
                public void setOnItemChildListener(int position, String msg) {
                    ToastUtils.show(msg);
                    dismissLoadingDialog();
                }
            });
        }

    }
}
