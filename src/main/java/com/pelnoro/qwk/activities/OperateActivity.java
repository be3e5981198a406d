/*
 * Walks the user through a check-in: a Bluetooth beacon check, a scan of both sides of an ID card,
 * then a face check, after which the server is asked to start a session for the "url" extra. The
 * beacon step is either marked done by the caller's "isBluetooth" extra or done here: the adapter
 * is enabled, an LE scan runs, each result is parsed as an iBeacon and its major is sent to the
 * server. The front ID image goes through OCR and a confirmation dialog, and once isFront and
 * isBack are both set the two images are uploaded one after the other and the identity is
 * submitted. The face check uses Alipay when its app is installed and otherwise a local liveness
 * screen whose photo is uploaded and verified, and either success ends in startBat. setBg is where
 * step numbers become view states; state 4 also resets the ID progress.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.alipay.sdk.app.AuthTask;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityOperateBinding;
import com.pelnoro.qwk.dialog.DialogBluetooth;
import com.pelnoro.qwk.dialog.DialogIdentityTip;
import com.pelnoro.qwk.dialog.DialogRealCheck;
import com.pelnoro.qwk.dialog.DialogRealName;
import com.pelnoro.qwk.enums.FaceEnum;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.AuthResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.requests.iBeaconClass;
import com.pelnoro.qwk.networds.responses.AlipayIdentityResponse;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FileUtil;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.OrderInfoUtil2_0;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OperateActivity extends BaseActivity {

    /**
     * Request code for the liveness screen. It has the same value as SDK_AUTH_FLAG, but one is
     * matched in onActivityResult and the other in mHandler, so they never meet.
     */
    private static final int SDK_BAIDU = 2;

    /**
     * Shared by both ID camera launches. onActivityResult tells front from back by the
     * "contentType" extra that comes back, not by this code.
     */
    private final int REQUEST_CODE_GENERAL = 1001;

    List<LivenessTypeEnum> livenessList = new ArrayList<>();

    private ActivityOperateBinding activityOperateBinding;

    private Intent intent;

    public BluetoothAdapter mBluetoothAdapter;

    /**
     * frontPath and backPath hold local files until uploadImage replaces each with the string its
     * upload callback returns. realName and identity come from the OCR dialog or from getMineInfo.
     */
    private String frontPath, backPath, realName, identity, sex;
    /**
     * isBluetooth becomes true only through setBg(6). isUser, isOcr and isBluetooth are boxed and
     * stay null until initUI assigns them, so onClick and onWindowFocusChanged depend on initUI
     * having run first.
     */
    private Boolean isFront = false, isBack = false, isIdentity = false, isUser, isOcr, isBluetooth;
    private iBeaconClass beaconHelper;

    /**
     * isFace holds the FaceEnum code of whichever face check passed. photo is set only on the
     * liveness path, so the Alipay path sends it to toNetBar as the empty string.
     */
    private String isFace = "", photo = "", url = "";

    /**
     * At most one poll timer is kept: every place that starts one cancels the old one first.
     */
    private CountDownTimer myCount;
    private DialogIdentityTip dialogIdentityTip;
    private DialogRealName dialogRealName;
    public DialogBluetooth dialogBluetooth;
    /**
     * Read from USERSTATE with default 1; the value 3, together with isOcr, makes onClick require
     * both ID sides even for a user marked as real.
     */
    private int orcStatus;


    @Override
    protected View getContentViewId() {
        activityOperateBinding = ActivityOperateBinding.inflate(LayoutInflater.from(this));
        return activityOperateBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.operate, 0, View.GONE);

        beaconHelper = iBeaconClass.getInstance();

        // subscribe() discards the answer. The checks below read the permission state directly
        // instead of waiting for the request to finish.
        RxPermissions rxPermissions = new RxPermissions(this);
        //申请蓝牙连接权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rxPermissions.request(Manifest.permission.BLUETOOTH_CONNECT).subscribe();
        }

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter is null on a device without Bluetooth, which is why it is checked before
        // isEnabled below.
        mBluetoothAdapter = bluetoothManager.getAdapter();


        isBluetooth = getIntent().getBooleanExtra("isBluetooth", false);
        url = getIntent().getStringExtra("url");

        // A caller that already verified the beacon skips scanning entirely: the tile is hidden
        // and shown as done.
        if (isBluetooth) {
            activityOperateBinding.rlBluetooth.setVisibility(View.GONE);
            setBg(6);
        } else {
            if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
                // The adapter is off: the dialog's confirm button enables it and starts the poll
                // timer, and the scan begins from MyCount.
                settingBluetooth();
            } else {
                boolean canConnect = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

                        // The adapter is left alone here. The underline text, the preference
                        // loads and the liveness setup below still run.
                        canConnect = false;
                    }
                }
                if (canConnect) {
                    // Scan results arrive in mLeScanCallback; setBg(5) switches the tile to its
                    // "matching" look while they are awaited.
                    mBluetoothAdapter.enable();
                    mBluetoothAdapter.startLeScan(mLeScanCallback);
                    setBg(5);
                }
            }
        }

        SpannableString spanString = new SpannableString("忘记带身份证？");
        // The underline spans the whole text, from 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        activityOperateBinding.tvForget.setText(spanString);

        isUser = SecurePreferences.getInstance().getBoolean(SpfKey.USERISREAL, false);
        isOcr = SecurePreferences.getInstance().getBoolean(SpfKey.USERORC, false);
        orcStatus = SecurePreferences.getInstance().getInt(SpfKey.USERSTATE, 1);

        // A user already marked as real gets the profile fetch, which can pre-fill both ID steps,
        // and loses the forgot-ID link.
        if (isUser) {
            getMineInfo();
            activityOperateBinding.tvForget.setVisibility(View.GONE);
        }

        //传入活体
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // Eye is the only liveness action registered on the face SDK config.
        livenessList.add(LivenessTypeEnum.Eye);

        config.setLivenessTypeList(livenessList);

        FinishActivityManager.getManager().addActivity(this);
    }

    @Override
    protected void initViewListenner() {
        activityOperateBinding.rlIdentityFront.setOnClickListener(this);
        activityOperateBinding.rlIdentityBack.setOnClickListener(this);
        activityOperateBinding.rlBluetooth.setOnClickListener(this);
        activityOperateBinding.rlFace.setOnClickListener(this);
        activityOperateBinding.tvForget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each ID tile and the face tile are refused until isBluetooth is true, so the beacon step
        // always comes first.
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.rl_identity_front:
                if (!isBluetooth) {
                    ToastUtils.show("蓝牙未连接，无法进行扫描身份证");
                    return;
                }
                intent = new Intent(this, CameraActivity.class);
                // The camera writes to fixed file names, and recIDCard, onActivityResult and
                // uploadImage read the same names back, so all of them must change together.
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(this, "identity_front.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable", true);
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_GENERAL);
                break;
            case R.id.rl_identity_back:
                if (!isBluetooth) {
                    ToastUtils.show("蓝牙未连接，无法进行扫描身份证");
                    return;
                }
                intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(this, "identity_back.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable", true);
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_GENERAL);
                break;
            case R.id.rl_bluetooth:
                // The Bluetooth tile acts only while its label reads "未匹配", so this check depends
                // on the text shown in the label.
                if (activityOperateBinding.tvBluetooth.getText().toString().trim().equals("未匹配")) {
                    settingBluetooth();
                }
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetIdCardActivity.class).putExtra("url", url).putExtra("type", 1)
                        .putExtra("isBluetooth", isBluetooth.booleanValue()));
                break;
            case R.id.rl_face:
                if (!isBluetooth) {
                    ToastUtils.show("蓝牙未连接，无法进行人脸识别");
                    return;
                }
                // ID sides are required when the user is not real, or when isOcr is set and
                // orcStatus is 3. For example, isUser true and isOcr false skips both checks;
                // isUser true, isOcr true and orcStatus 3 requires both.
                if ((!isUser || (isOcr && orcStatus == 3))) {
                    if (!isFront) {
                        ToastUtils.show("请先上传身份证正面");
                        return;
                    }
                    if (!isBack) {
                        ToastUtils.show("请先上传身份证反面");
                        return;
                    }
                }
                // With Alipay installed: with no stored account, fetch the auth parameters and
                // bind first (getBandAlipy, then bandAlipy, then alipyOrc); otherwise go straight
                // to alipyOrc. Without it, the liveness result comes back in onActivityResult
                // under SDK_BAIDU.
                if (ToolUtils.isPackageExist("com.eg.android.AlipayGphone")) {
                    if (TextUtils.isEmpty(SecurePreferences.getInstance().getString(SpfKey.ALIPYACCOUNT, ""))) {
                        showLoadingDialog();
                        UserManager.getBindAplipy(new ResponseResultListener<AlipayResponse>() {
                            @Override
                            public void success(AlipayResponse data, String message) {
                                dismissLoadingDialog();
                                getBandAlipy(data);
                            }

                            @Override
                            public void failed(String code, String message) {
                                dismissLoadingDialog();
                                ToastUtils.show(message);
                            }
                        });
                    } else {
                        alipyOrc();
                    }
                } else {
                    //打开人脸识别界面
                    startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), SDK_BAIDU);
                }
                break;
        }
    }

    /**
     * 百度人脸识别
     */
    private void baiduVerifty() {
        // photo is the uploaded face image, and the loading dialog opened before that upload is
        // closed in both callbacks here. On success the ID tiles are locked so the card cannot be
        // rescanned after the face check, and the session starts.
        UserManager.baiduVerify(photo, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                dismissLoadingDialog();
                isFace = FaceEnum.Baidu.getCode();
                setBg(3);
                activityOperateBinding.rlIdentityFront.setEnabled(false);
                activityOperateBinding.rlIdentityBack.setEnabled(false);
                startBat();
            }

            @Override
            public void failed(String code, String message) {
                dismissLoadingDialog();
                showTip();
            }
        });
    }

    private void getMineInfo() {
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse data, String message) {
                // Only status 2 counts as verified. realName and identity are assigned before
                // setBg(1), which displays them. Any other status or a failure leaves the screen
                // as it was.
                if (data.getStatus() == 2) {
                    activityOperateBinding.rlIdentityFront.setEnabled(false);
                    activityOperateBinding.rlIdentityBack.setEnabled(false);

                    realName = data.getRealName();
                    identity = data.getIdCard();
                    setBg(1);
                    setBg(2);

                    isFront = true;
                    isBack = true;
                }
            }

            @Override
            public void failed(String code, String message) {
            }
        });
    }

    /**
     * 解析身份证
     *
     * @param idCardSide 身份证正反面
     * @param filePath   图片路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // The loading dialog shown here is closed in both OCR callbacks.
        showLoadingDialog();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                dismissLoadingDialog();
                // A null result or a missing gender just closes the loading dialog, with no
                // message and no state change.
                if (result != null && result.getGender() != null) {
                    sex = result.getGender().toString();
                    birthday = result.getBirthday().toString();
                    DialogRealCheck dialogRealCheck = new DialogRealCheck(OperateActivity.this, result);
                    dialogRealCheck.setOnConfirmListener(new DialogRealCheck.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(String name, String idCard) {
                            // The dialog's name and ID number, possibly edited by the user,
                            // replace the OCR values. If the back was already captured, this
                            // confirmation is what starts the upload.
                            realName = name;
                            identity = idCard;
                            isFront = true;
                            setBg(1);
                            if (isBack && isFront) {
                                uploadImage();
                            }
                        }
                    });
                    dialogRealCheck.show();
                }
            }

            @Override
            public void onError(OCRError error) {
                dismissLoadingDialog();
                ToastUtils.show("识别失败");
            }
        });
    }

    /**
     * 设置操作状态
     *
     * @param i 状态类型
     */
    private void setBg(int i) {
        // Codes: 1 front done, 2 back done, 3 face done, 4 ID reset, 5 scanning, 6 beacon done.
        // Only 4 and 6 touch fields besides views.
        if (i == 1) {
            activityOperateBinding.rlIdentityFront.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            // Shows realName and identity, so callers must set both before passing 1.
            activityOperateBinding.tvName.setText(realName);
            activityOperateBinding.tvName.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityOperateBinding.tvNumber.setText(identity);
            activityOperateBinding.tvNumber.setVisibility(View.VISIBLE);
            activityOperateBinding.ivFrontIdentity.setImageDrawable(getResources().getDrawable(R.mipmap.identity_front_done));
        } else if (i == 2) {
            activityOperateBinding.rlIdentityBack.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityOperateBinding.tvIdentityBack.setText("已完成");
            activityOperateBinding.tvIdentityBack.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityOperateBinding.ivIdentityBack.setImageDrawable(getResources().getDrawable(R.mipmap.identity_back_done));
        } else if (i == 3) {
            activityOperateBinding.rlFace.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityOperateBinding.tvFace.setText("已完成");
            activityOperateBinding.tvFace.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityOperateBinding.ivFace.setImageDrawable(getResources().getDrawable(R.mipmap.face_done));
        } else if (i == 4) {
            activityOperateBinding.rlIdentityFront.setBackground(getResources().getDrawable(R.drawable.shape_solidfff_4dp));
            activityOperateBinding.tvName.setText("扫描身份证人像面");
            activityOperateBinding.tvName.setTextColor(getResources().getColor(R.color.color_666666));
            activityOperateBinding.tvNumber.setText(identity);
            activityOperateBinding.tvNumber.setVisibility(View.GONE);
            activityOperateBinding.ivFrontIdentity.setImageDrawable(getResources().getDrawable(R.mipmap.sfrz_zm_ks));
            activityOperateBinding.rlIdentityBack.setBackground(getResources().getDrawable(R.drawable.shape_solidfff_4dp));
            activityOperateBinding.tvIdentityBack.setText("扫描身份证国徽面");
            activityOperateBinding.tvIdentityBack.setTextColor(getResources().getColor(R.color.color_666666));
            activityOperateBinding.ivIdentityBack.setImageDrawable(getResources().getDrawable(R.mipmap.identify_back));

            // Re-enables the tiles that getMineInfo or a passed face check disabled.
            activityOperateBinding.rlIdentityBack.setEnabled(true);
            activityOperateBinding.rlIdentityFront.setEnabled(true);

            // State 4 clears the stored paths and name and drops isUser, isFront and isBack.
            frontPath = "";
            backPath = "";
            realName = "";
            isUser = false;
            isFront = false;
            isBack = false;
        } else if (i == 5) {
            activityOperateBinding.tvBluetooth.setText("匹配中");
            activityOperateBinding.pbBluetooth.setVisibility(View.VISIBLE);
            activityOperateBinding.tvBluetooth.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityOperateBinding.ivBluetooth.setVisibility(View.INVISIBLE);
        } else if (i == 6) {
            activityOperateBinding.rlBluetooth.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityOperateBinding.tvBluetooth.setText("已完成");
            activityOperateBinding.pbBluetooth.setVisibility(View.GONE);
            activityOperateBinding.tvBluetooth.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityOperateBinding.ivBluetooth.setVisibility(View.INVISIBLE);
            // The only place that marks the beacon step done: reached from initUI when the caller
            // passed the extra, and from verifyBlue on success.
            isBluetooth = true;
        }
    }

    /**
     * Filled only by the OCR path; a user pre-filled from the profile submits it empty.
     */
    private String birthday = "";

    /**
     * 上传身份证图片到OSS
     */
    private void uploadImage() {
        showLoadingDialog();
        // Paths are rebuilt from the fixed camera file names, so whatever frontPath and backPath
        // held before is overwritten.
        frontPath = FileUtil.getSaveFile(this, "identity_front.jpg").getAbsolutePath();

        backPath = FileUtil.getSaveFile(this, "identity_back.jpg").getAbsolutePath();
        // The uploads are chained: the back starts only after the front succeeds, and either
        // failure closes the loading dialog with the returned message. The loading dialog stays up
        // through submitInfo, which closes it.
        OssUtils.ossUpload(OperateActivity.this, frontPath, 1, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
            @Override
            public void setOnItemClickListener(int i, String s) {
                frontPath = s;

                OssUtils.ossUpload(OperateActivity.this, backPath, 1, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
                    @Override
                    public void setOnItemChildListener(int i, String s) {
                        dismissLoadingDialog();
                        ToastUtils.show(s);
                    }

                    @Override
                    public void setOnItemClickListener(int i, String s) {
                        backPath = s;
                        submitInfo();
                    }
                });
            }

            @Override
            public void setOnItemChildListener(int i, String s) {
                dismissLoadingDialog();
                ToastUtils.show(s);
            }
        });
    }

    /**
     * 提交个人信息
     */
    private void submitInfo() {
        // Sex maps "男" to 1, "女" to 2 and anything else to 0; for example OCR gender "女" sends 2.
        // Success hides the forgot-ID link and posts MINE, while failure only closes the loading
        // dialog.
        UserManager.orcName(realName, identity, birthday, sex.equals("男") ? 1 : (sex.equals("女") ? 2 : 0), frontPath, backPath, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                isIdentity = true;
                activityOperateBinding.tvForget.setVisibility(View.GONE);
                dismissLoadingDialog();
                EventBus.getDefault().post(EventKey.MINE);
            }

            @Override
            public void failed(String code, String message) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 支付宝绑定
     *
     * @param data 授权参数
     */
    private void getBandAlipy(AlipayResponse data) {
        // The auth string is the built order parameters, then "&", then the server's signature, in
        // that order.
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(data.getPid(), data.getApp_id(), data.getTarget_id(), true);
        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        String authInfo = info + "&" + data.getSign();

        // authV2 blocks while the Alipay flow runs, so it runs on a worker thread, and its result
        // goes back through mHandler to the thread that owns the views.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(OperateActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity. Only the success status and result-code pair goes on to bandAlipy; any
     * other outcome is dropped with no message.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // auth_code
                    String authCode = authResult.getAuthCode();
                    // 判断resultStatus 为9000且result_code 为200
                    if (TextUtils.equals(authResult.getResultStatus(),
                            "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String userId = authResult.getUserId();

                        bandAlipy(userId, authCode);
                    }
                    break;
                }
            }
        }
    };


    private void bandAlipy(String alipyUserId, String alipyAuthCode) {
        // On success the flow goes straight on to the identity check, so a single face-tile tap
        // can bind and verify.
        UserManager.bindAlipy(alipyUserId, null, alipyAuthCode, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                EventBus.getDefault().post(EventKey.MINE);
                alipyOrc();
            }

            @Override
            public void failed(String code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void alipyOrc() {
        // The certifyId is saved to preferences before the SDK opens. The callback only logs the
        // status; the outcome that counts arrives later through onNewIntent and
        // queryCertifyResult.
        UserManager.alipayIndentity(1, new ResponseResultListener<AlipayIdentityResponse>() {
            @Override
            public void success(AlipayIdentityResponse data, String message) {
                SecurePreferences.getInstance().edit().putString(SpfKey.CERTIFYID, data.getCertifyId()).apply();
                dismissLoadingDialog();
                IService service = ServiceFactory.create(OperateActivity.this).build();

                JSONObject param = new JSONObject();
                param.put("url", data.getUrl());
                param.put("certifyId", data.getCertifyId());
                param.put("bizCode", "FACE_ALIPAY_SDK");
                service.startService(param, new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> result) {
                        SystemOutClass.syso("支付宝识别", result.get("resultStatus"));
                    }
                });
            }

            @Override
            public void failed(String code, String message) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryCertifyResult(intent);
    }

    protected void queryCertifyResult(Intent intent) {
        // Returns quietly when there is no intent, no data URI, or a queryResult other than
        // "true".
        if (null == intent) {
            return;
        }
        Uri uri = intent.getData();
        if (null == uri) {
            return;
        }
        String result = uri.getQueryParameter("queryResult");
        // 查询实名认证结果
        if ("true".equals(result)) {
            showLoadingDialog();
            UserManager.queryAlipayIdentity(new ResponseResultListener<Integer>() {
                @Override
                public void success(Integer data, String message) {
                    dismissLoadingDialog();
                    // Only server status 2 passes. It locks the ID tiles, records the Alipay code
                    // in isFace and starts the session; other statuses close the loading dialog
                    // and do nothing else.
                    if (data == 2) {
                        activityOperateBinding.tvForget.setVisibility(View.GONE);
                        setBg(3);
                        isFace = FaceEnum.Alipay.getCode();

                        activityOperateBinding.rlIdentityFront.setEnabled(false);
                        activityOperateBinding.rlIdentityBack.setEnabled(false);

                        startBat();
                    }
                }

                @Override
                public void failed(String code, String message) {
                    dismissLoadingDialog();
                    showTip();
                }
            });
        }
    }

    private void showTip() {
        // The tip appears only while MINESUCCESS is false. The dialog is built once and reused,
        // and its confirm button resets the ID steps with setBg(4).
        if (!Boolean.valueOf(SecurePreferences.getInstance().getBoolean(SpfKey.MINESUCCESS, false))) {
            if (dialogIdentityTip == null) {
                dialogIdentityTip = new DialogIdentityTip(this);
                dialogIdentityTip.setOnConfirmListener(new DialogIdentityTip.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        dialogIdentityTip.dismiss();
                        setBg(4);
                    }
                });
            }
            dialogIdentityTip.show();
        }
    }

    private void verifyBlue(String major) {
        // Called for every beacon the scan reports, so repeated requests can go out until a
        // success stops the scan. A failure is ignored and scanning goes on.
        if (TextUtils.isEmpty(major)) return;

        UserManager.verifyBluetooth(major, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                setBg(6);

                // Without BLUETOOTH_CONNECT on newer releases the step is still marked done, but
                // stopLeScan is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(OperateActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Each time focus returns while the beacon step is pending, a new 5000 ms timer with 1000
        // ms ticks starts, giving about five checks of whether the adapter has come on.
        if (hasFocus && !isBluetooth) {
            if (myCount != null) myCount.cancel();

            myCount = new MyCount(5000, 1000).start();
        }
    }

    /**
     * Polls the adapter because enabling it does not complete at once. If it never comes on within
     * the window, onFinish does nothing and polling waits for the next focus gain or dialog
     * confirm.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The first tick that finds the adapter on starts the scan and stops the timer.
            // Nothing happens while it is still off.
            if (mBluetoothAdapter.isEnabled()) {
                setBg(5);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(OperateActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mBluetoothAdapter.startLeScan(mLeScanCallback);

                cancel();
            }
        }
    }

    BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                    // Readings with an rssi of 127 are skipped. Records that don't parse as an
                    // iBeacon return null and are ignored; only the major is sent.
                    if (device != null && rssi != 127) {
                        iBeaconClass.iBeacon beacon = beaconHelper.formToiBeacon(device, rssi, scanRecord);

                        if (beacon != null) {
                            verifyBlue(String.valueOf(beacon.major));
                        }
                    }
                }
            };


    /**
     * 提示并打开蓝牙
     */
    private void settingBluetooth() {
        // The dialog is built once. Its confirm button enables the adapter and starts the poll
        // timer, which starts the scan once the adapter reports enabled.
        if (dialogBluetooth == null) {
            dialogBluetooth = new DialogBluetooth(this);
            dialogBluetooth.setOnConfirmListener(new DialogBluetooth.OnConfirmListener() {
                @Override
                public void onConfirmClick() {
                    dialogBluetooth.dismiss();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(OperateActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

                            return;
                        }
                    }
                    mBluetoothAdapter.enable();
                    if (myCount != null) myCount.cancel();

                    myCount = new MyCount(5000, 1000).start();
                }
            });
        }
        dialogBluetooth.show();
    }

    private void startBat() {
        // Location comes from preferences and defaults to the empty string. On success the
        // activity opens the success screen and finishes; on failure it shows the message and
        // stays open.
        String latitude = SecurePreferences.getInstance().getString(SpfKey.LATITUDE, "");
        String longitude = SecurePreferences.getInstance().getString(SpfKey.LONGITUDE, "");

        UserManager.toNetBar(isFace, url, latitude, longitude, photo, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                EventBus.getDefault().post(EventKey.MINE);

                startActivity(new Intent(OperateActivity.this, OperateSuccessActivity.class));
                finish();
            }

            @Override
            public void failed(String code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, data is read without a null check. Any contentType other than
        // "IDCardFront" is taken as the back side, which is marked done with no OCR.
        if (requestCode == REQUEST_CODE_GENERAL && resultCode == Activity.RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if ("IDCardFront".equals(contentType)) {
                recIDCard("front", FileUtil.getSaveFile(this, "identity_front.jpg").getAbsolutePath());
            } else {
                isBack = true;
                setBg(2);
                if (isBack && isFront) uploadImage();
            }
        } else if (requestCode == SDK_BAIDU) {
            // 取消人脸识别时不返回数据
            String imageURL = data == null ? null : data.getStringExtra("imageurl");
            if (TextUtils.isEmpty(imageURL)) {
                ToastUtils.show("人脸识别失败,请重新识别");
            } else {
                showLoadingDialog();
                // OSSBT 1 (the default) picks the first bucket and any other value picks the
                // second; for example OSSBT 2 uploads to oss_bucketName2.
                int status = SecurePreferences.getInstance().getInt(SpfKey.OSSBT, 1);

                OssUtils.ossUpload(OperateActivity.this, imageURL, 3, status == 1 ? Constants.oss_bucketName : Constants.oss_bucketName2, new AdapterClick2Listener<String>() {
                    @Override
                    public void setOnItemChildListener(int i, String s) {
                        ToastUtils.show(s);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void setOnItemClickListener(int i, String s) {
                        photo = s;
                        baiduVerifty();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from reaching the adapter after destroy. stopLeScan
        // runs only before Android S or when BLUETOOTH_SCAN is granted.
        if (myCount != null) myCount.cancel();
        if (mBluetoothAdapter != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }
}
