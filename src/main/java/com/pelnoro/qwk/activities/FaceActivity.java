/*
 * Gates a final server request behind two checks. First the server must accept a nearby Bluetooth
 * beacon, found by scanning iBeacon advertisements and sending each beacon's major number until
 * one is accepted. Then the user's face must be verified by one of two routes. The Alipay identity
 * service is used when type is not 1 and the Alipay app is installed, binding the account first if
 * none is stored; otherwise a liveness activity runs and its photo is uploaded to object storage
 * and checked by the server. Both routes converge in startBat, and most failures call setStatus(2)
 * to show a retry button.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.alipay.sdk.app.AuthTask;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityFaceBinding;
import com.pelnoro.qwk.dialog.DialogBluetooth;
import com.pelnoro.qwk.enums.FaceEnum;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.AuthResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.requests.iBeaconClass;
import com.pelnoro.qwk.networds.responses.AlipayIdentityResponse;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.OrderInfoUtil2_0;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FaceActivity extends BaseActivity {
    private ActivityFaceBinding activityFaceBinding;
    /**
     * Target passed unchanged to toNetBar in startBat, read from the launching intent's url extra.
     */
    private String url = "";
    private DialogBluetooth dialogBluetooth;
    private iBeaconClass beaconHelper;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True once the server accepts a beacon, or when the caller passes isBluetooth; startFace
     * refuses to run while it is false, and verifyBlue uses it so startFace runs only on the first
     * accepted beacon.
     */
    private Boolean isBluetooth;
    /**
     * Code of the face route that succeeded (Alipay or Baidu), sent with the final request; empty
     * until one succeeds.
     */
    private String isFace = "";
    /**
     * Both constants equal 2 without clashing: SDK_AUTH_FLAG tags Handler messages while SDK_BAIDU
     * is an activity request code, so the two are never compared.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_BAIDU = 2;
    /**
     * Polling timer started from the Bluetooth dialog; cancelled and replaced on each confirm and
     * cancelled in onDestroy.
     */
    private CountDownTimer myCount;

    @Override
    protected View getContentViewId() {
        // Every view update below goes through this binding, so it is stored here when the content
        // view is built.
        activityFaceBinding = ActivityFaceBinding.inflate(LayoutInflater.from(this));
        return activityFaceBinding.getRoot();
    }

    /**
     * Liveness actions handed to the face SDK config; initUI adds only the eye action.
     */
    private final List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * Uploaded face image reference set after a successful upload in onActivityResult; on the
     * Alipay route it stays empty, so startBat sends an empty photo.
     */
    private String photo = "";
    /**
     * 1 forces the in-app liveness route; any other value prefers Alipay when its app is
     * installed.
     */
    private int type=0;

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.operate, 0, View.GONE);
        isBluetooth = getIntent().getBooleanExtra("isBluetooth", false);
        url = getIntent().getStringExtra("url");
        type=getIntent().getIntExtra("type",0);
        beaconHelper = iBeaconClass.getInstance();
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        livenessList.add(LivenessTypeEnum.Eye);
        // 根据需求，添加活体动作
        config.setLivenessTypeList(livenessList);
        RxPermissions rxPermissions = new RxPermissions(FaceActivity.this);
        // On Android 12 and later the scan and connect permissions are runtime permissions; this
        // request ignores its result, and the branch below asks again with a callback if connect
        // is still missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rxPermissions
                    .request(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                    .subscribe();
        }
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // When the caller has already confirmed Bluetooth, scanning is skipped and face
        // verification starts at once.
        if (isBluetooth) {
            setStatus(1);
            startFace();
        } else {
            activityFaceBinding.rlFace.setVisibility(View.GONE);
            activityFaceBinding.rlBluetooth.setVisibility(View.VISIBLE);
            activityFaceBinding.laFace.setVisibility(View.GONE);
            // A disabled adapter goes through the confirmation dialog, which enables it and polls
            // before scanning; an enabled one starts scanning directly.
            if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
                settingBluetooth();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        // Scanning starts once the pending request is granted; the activity is
                        // registered here because returning skips the registration at the end of initUI.
                        rxPermissions
                                .request(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                                .subscribe(new Action1<Boolean>() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            mBluetoothAdapter.enable();
                                            mBluetoothAdapter.startLeScan(mLeScanCallback);
                                        }
                                    }
                                });
                        FinishActivityManager.getManager().addActivity( this);
                        return;
                    }
                }
                mBluetoothAdapter.enable();
                // Scan results go to mLeScanCallback, which stays registered until verifyBlue
                // stops it or the activity is destroyed.
                mBluetoothAdapter.startLeScan(mLeScanCallback);
            }
        }
        FinishActivityManager.getManager().addActivity( this);
    }

    @Override
    protected void initViewListenner() {
        activityFaceBinding.rlBluetooth.setOnClickListener(this);
        activityFaceBinding.rlFace.setOnClickListener(this);
    }

    /**
     * Type 1 always uses the liveness activity. Otherwise an installed Alipay app selects the
     * Alipay route, first binding the account through getBandAlipy when none is stored, and a
     * missing app falls back to the liveness activity. Outcomes return through mHandler,
     * onNewIntent or onActivityResult.
     */
    private void startFace() {
        if (!isBluetooth) {
            ToastUtils.show("蓝牙未连接,无法进行人脸识别");
            return;
        }
        if (type==1){
            startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), SDK_BAIDU);
        }else {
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
                        public void failed(String errCode, String errMsg) {
                            dismissLoadingDialog();
                            // A failure to fetch the bind parameters shows the retry state.
                            setStatus(2);
                        }
                    });
                } else {
                    alipyOrc();
                }
            } else {
                startActivityForResult(new Intent(FaceActivity.this, FaceLivenessExpActivity.class), SDK_BAIDU);
            }
        }

    }

    /**
     * Joins the order string built from the server's pid, app id and target id to the server's
     * signature with '&'. authV2 blocks until authorization finishes, so it runs on a new thread
     * and posts its result map to mHandler.
     */
    private void getBandAlipy(AlipayResponse response) {
        Map<String, String> map = OrderInfoUtil2_0.buildAuthInfoMap(response.getPid(), response.getApp_id(), response.getTarget_id(), true);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(map);
        String authInfo = orderParam + "&" + response.getSign();
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(FaceActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Handing the result to the handler moves the binding call and any UI work onto
                // the main thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created during activity construction on the main thread, so the no-argument constructor
     * binds it to the main looper.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                SystemOutClass.syso("支付宝刷脸", resultStatus);
                // Only status 9000 together with result code 200 proceeds to binding; any other
                // outcome is just logged and leaves the screen unchanged.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    bandAlipy(authResult.getUserId(), authResult.getAuthCode());
                }
            }
        }
    };

    /**
     * Registers the authorized Alipay user with the server, posts EventKey.MINE on the event bus,
     * then moves straight to identity verification; a failed bind shows the retry state.
     */
    private void bandAlipy(String userId, String authcode) {
        UserManager.bindAlipy(userId, null, authcode, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                EventBus.getDefault().post(EventKey.MINE);
                alipyOrc();
            }

            @Override
            public void failed(String errCode, String errMsg) {
                setStatus(2);
            }
        });
    }

    /**
     * Asks the server for a one-time certification URL and id, saves the id under CERTIFYID and
     * launches the Alipay verify service with both. The service callback only logs, and the pass
     * or fail decision is made in queryCertifyResult when a new intent arrives. A server failure
     * only dismisses the dialog and does not change the status view.
     */
    private void alipyOrc() {
        UserManager.alipayIndentity(6, new ResponseResultListener<AlipayIdentityResponse>() {
            @Override
            public void success(AlipayIdentityResponse data, String message) {
                SecurePreferences.getInstance().edit().putString(SpfKey.CERTIFYID, data.getCertifyId()).apply();
                dismissLoadingDialog();
                IService service = ServiceFactory.create(FaceActivity.this).build();
                JSONObject param = new JSONObject();
                param.put("url", data.getUrl());//支付宝以后的一次性请求参数
                param.put("certifyId", data.getCertifyId());//此次Face请求 Id 到openApi 查询结果使用
                param.put("bizCode", "FACE_ALIPAY_SDK");//固定值
                service.startService(param, new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> bundle) {
                        SystemOutClass.syso("支付宝识别", bundle.get("resultStatus"));
                    }
                });
            }

            @Override
            public void failed(String errCode, String errMsg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryCertifyResult(intent);
    }

    /**
     * A null intent, a missing data URI or any queryResult other than the string true returns
     * without feedback. For true the server is asked for the final status, and only 2 counts as
     * passed, recording the Alipay code in isFace before startBat.
     */
    protected void queryCertifyResult(Intent scheme) {
        if (scheme == null) {
            return;
        }
        Uri uri = scheme.getData();
        if (uri == null) {
            return;
        }
        String queryResult = uri.getQueryParameter("queryResult");
        SystemOutClass.syso("支付宝刷脸", queryResult);
        if ("true".equals(queryResult)) {
            //认证通过，此处建议调用开发者的Service接口来获取认证结果。
            showLoadingDialog();
            UserManager.queryAlipayIdentity(new ResponseResultListener<Integer>() {
                @Override
                public void success(Integer data, String message) {
                    dismissLoadingDialog();
                    if (data == 2) {
                        isFace = FaceEnum.Alipay.getCode();
                        startBat();
                    } else {
                        ToastUtils.show("认证失败，请重新认证");
                        setStatus(2);
                    }
                }

                @Override
                public void failed(String errCode, String errMsg) {
                    dismissLoadingDialog();
                    setStatus(2);
                }
            });
        }
    }

    /**
     * Sends the verified route code, the url extra, the last stored coordinates (empty strings if
     * none were saved) and the photo reference. Success posts EventKey.MINE, opens the success
     * screen and finishes this activity; failure shows the retry state.
     */
    private void startBat() {
        String latitude = SecurePreferences.getInstance().getString(SpfKey.LATITUDE, "");
        String longitude = SecurePreferences.getInstance().getString(SpfKey.LONGITUDE, "");
        UserManager.toNetBar(isFace, url, latitude, longitude, photo, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                EventBus.getDefault().post(EventKey.MINE);
                startActivity(new Intent(FaceActivity.this, OperateSuccessActivity.class));
                finish();
            }

            @Override
            public void failed(String errCode, String errMsg) {
                setStatus(2);
            }
        });
    }

    /**
     * The dialog and its listener are built once and reused on later calls. Confirming enables the
     * adapter and restarts a MyCount timer that starts the scan once the adapter reports enabled.
     * On Android 12 and later without scan permission it returns after dismissing, so nothing is
     * enabled.
     */
    private void settingBluetooth() {
        if (dialogBluetooth == null) {
            dialogBluetooth = new DialogBluetooth(FaceActivity.this);
            dialogBluetooth.setOnConfirmListener(new DialogBluetooth.OnConfirmListener() {
                @Override
                public void onConfirmClick() {
                    dialogBluetooth.dismiss();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    mBluetoothAdapter.enable();
                    if (myCount != null) {
                        myCount.cancel();
                    }
                    // 5000 ms with a 1000 ms interval gives up to five checks, the first one
                    // immediately on start; cancelling the old timer first stops two timers from
                    // both starting scans.
                    myCount = new MyCount(1000 * 5, 1000);
                    myCount.start();
                }
            });
        }
        dialogBluetooth.show();
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once enabled, the scan starts and the timer cancels itself so no later tick repeats
            // it; if the adapter never comes up, onFinish does nothing and the user must retry
            // through the Bluetooth row.
            if (mBluetoothAdapter.isEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mBluetoothAdapter.startLeScan(mLeScanCallback);
                cancel();
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * 1 shows the in-progress animation with everything else hidden; any other value shows the
     * title and the face button for a retry, and hides the Bluetooth row.
     */
    @SuppressLint("MissingPermission")
    private void setStatus(int number) {
        if (number == 1) {
            activityFaceBinding.laFace.setVisibility(View.VISIBLE);
            activityFaceBinding.rlFace.setVisibility(View.GONE);
            activityFaceBinding.rlBluetooth.setVisibility(View.GONE);
            activityFaceBinding.tvTitle.setVisibility(View.GONE);
        } else {
            activityFaceBinding.laFace.setVisibility(View.GONE);
            activityFaceBinding.rlBluetooth.setVisibility(View.GONE);
            activityFaceBinding.tvTitle.setVisibility(View.VISIBLE);
            activityFaceBinding.rlFace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for each advertisement seen while scanning. Null devices and an RSSI of 127 are
     * skipped, and only records that iBeaconClass parses as iBeacons send their major number to
     * verifyBlue. One beacon can therefore trigger many requests until one succeeds and the scan
     * stops.
     */
    BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi,
                                     final byte[] scanRecord) {
                    if (device == null) {
                        return;
                    }
                    if (rssi == 127) {
                        return;
                    }
                    iBeaconClass.iBeacon beacon = beaconHelper.formToiBeacon(device, rssi, scanRecord);
                    if (beacon != null) {
                        verifyBlue(String.valueOf(beacon.major));
                    }
                }
            };

    /**
     * On success it stops scanning, marks the Bluetooth row done and starts face verification only
     * the first time isBluetooth turns true, so further successes from requests already in flight
     * only reapply the view. Failures are ignored and scanning continues.
     */
    private void verifyBlue(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        UserManager.verifyBluetooth(code, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                activityFaceBinding.rlBluetooth.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
                activityFaceBinding.tvBluetooth.setText("已完成");
                activityFaceBinding.pbBluetooth.setVisibility(View.GONE);
                activityFaceBinding.tvBluetooth.setTextColor(getResources().getColor(R.color.color_1cbf50));
                activityFaceBinding.ivBluetooth.setVisibility(View.INVISIBLE);
                if (!isBluetooth) {
                    isBluetooth = true;
                    startFace();
                }
                setStatus(1);
            }

            @Override
            public void failed(String errCode, String errMsg) {
            }
        });

    }

    /**
     * Has the server check the uploaded photo; success records the Baidu code in isFace and
     * continues to startBat, and failure shows the retry state.
     */
    private void baiduVerifty() {
        SystemOutClass.syso("11111112232424:", photo);
        UserManager.baiduVerify(photo, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String message) {
                dismissLoadingDialog();
                isFace = FaceEnum.Baidu.getCode();
                startBat();
            }

            @Override
            public void failed(String errCode, String errMsg) {
                dismissLoadingDialog();
                setStatus(2);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.rl_bluetooth:
                //蓝牙状态连接不上重新连接
                if (activityFaceBinding.tvBluetooth.getText().toString().trim().equals("未匹配")) {
                    settingBluetooth();
                }
                break;
            // Retry path: switches to the progress view and runs startFace again, which still
            // refuses while no beacon has been accepted.
            case R.id.rl_face:
                activityFaceBinding.rlBluetooth.setVisibility(View.GONE);
                activityFaceBinding.tvTitle.setVisibility(View.GONE);
                activityFaceBinding.laFace.setVisibility(View.VISIBLE);
                activityFaceBinding.rlFace.setVisibility(View.GONE);
                startFace();
                break;

        }
    }


    /**
     * A missing intent or an empty imageurl extra shows the retry state. Otherwise the image is
     * uploaded to the bucket chosen by the OSSBT preference (1, the default, picks the first
     * bucket; any other value picks the second), and the returned reference becomes photo before
     * baiduVerifty runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == SDK_BAIDU) {
            if (intent != null) {
                String imageurl = intent.getStringExtra("imageurl");
                if (TextUtils.isEmpty(imageurl)) {
                    ToastUtils.show("人脸识别失败,请重新识别");
                    setStatus(2);
                    return;
                }
                showLoadingDialog();
                int oss = SecurePreferences.getInstance().getInt(SpfKey.OSSBT, 1);
                String oss_Bt;
                if (oss == 1) {
                    oss_Bt = Constants.oss_bucketName;
                } else {
                    oss_Bt = Constants.oss_bucketName2;
                }
                OssUtils.ossUpload(FaceActivity.this, imageurl, 3, oss_Bt, new AdapterClick2Listener<String>() {
                    @Override
                    public void setOnItemClickListener(int position, String bean) {
                        photo = bean;
                        baiduVerifty();
                    }

                    @Override
                    public void setOnItemChildListener(int position, String o) {
                        ToastUtils.show(o);
                        dismissLoadingDialog();
                        setStatus(2);
                    }
                });

            } else {
                setStatus(2);
            }

        }
    }

    /**
     * Cancels the poll timer so no tick can start a scan after destruction, and stops the scan
     * whenever the permission check allows it; below Android 12 no runtime check applies.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
        if (mBluetoothAdapter != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ActivityCompat.checkSelfPermission(FaceActivity.this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }
}
