/*
 * Lets the user photograph both sides of an ID card and submit the card details with the images.
 * Tapping either card tile first asks for camera permission and then opens the camera screen. The
 * result of that screen fills frontPath or backPath. The front photo is also run through ID-card
 * OCR, and the user confirms the name and number in a dialog, which sets realName and identity.
 * Submitting requires all four values, uploads the front image and then the back image, and sends
 * the details with both upload URLs to the server.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.pelnoro.qwk.databinding.ActivityNoRealNameBinding;
import com.pelnoro.qwk.dialog.DialogRealCheck;
import com.pelnoro.qwk.dialog.PopPermissionTip;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.utils.FileUtil;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class NoRealNameActivity extends BaseActivity {
    /**
     * Created in getContentViewId; every other method reaches its views through this binding.
     */
    private ActivityNoRealNameBinding activityNoRealNameBinding;
    private RxPermissions rxPermissions;
    /**
     * Reused for both camera launches; only the file name and contentType extras differ between
     * them.
     */
    private Intent intent;
    private PopPermissionTip popPermissionTip;
    /**
     * Both sides use this one request code, so onActivityResult tells them apart by the
     * contentType extra it reads from the returned data.
     */
    private final int REQUEST_CODE_GENERAL = 1001;
    /**
     * frontPath and backPath are local capture files, and upLoadFrontPath and upLoadBackPath are
     * their uploaded URLs. realName and identity are set only when the user confirms the OCR
     * dialog, while sex and birthday are set as soon as recognition succeeds. Only birthday starts
     * as an empty string; the others start as null.
     */
    private String frontPath, backPath, upLoadFrontPath, upLoadBackPath, realName, identity,
            sex, birthday = "";
    /**
     * url and type are only passed on to the forgot-card and success screens.
     */
    private String url = "";
    private int type = 0;

    @Override
    protected View getContentViewId() {
        activityNoRealNameBinding = ActivityNoRealNameBinding.inflate(LayoutInflater.from(this));
        return activityNoRealNameBinding.getRoot();
    }

    @Override
    protected void initUI() {

        setBaseTopTitle(false, 0, R.string.real_name, R.string.forget_card, 0);
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // The right-hand title action stays visible only when the stored user state is 1 and type
        // is nonzero. For example, state 1 with type 0 hides it.
        if (SecurePreferences.getInstance().getInt(SpfKey.USERSTATE, 0) != 1 || type == 0) {
            ((TextView) findViewById(R.id.tv_baseTopTitleRight)).setVisibility(View.GONE);
        }

        rxPermissions = new RxPermissions(this);
        // Registered with FinishActivityManager so that other screens can close it.
        FinishActivityManager.getManager().addActivity(this);
    }

    @Override
    protected void initViewListenner() {
        activityNoRealNameBinding.rlIdentityFront.setOnClickListener(this);
        activityNoRealNameBinding.rlIdentityBack.setOnClickListener(this);
        activityNoRealNameBinding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.rl_identity_front:
                popPermissionTip = new PopPermissionTip(this, "权限使用说明：", "当前需要拍摄照片进行身份证认证设置，需要申请【摄像头】权限 \n" +
                        "用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片设置头像验证等目的。需要申请【存储】权限");
                // The explanation popup stays up while the system permission request is pending.
                // The callback dismisses it whether permission was granted or denied.
                popPermissionTip.showAtLocation(activityNoRealNameBinding.rlIdentityFront, Gravity.TOP, 0, 0);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        popPermissionTip.dismiss();
                        if (aBoolean) {
                            intent = new Intent(NoRealNameActivity.this, CameraActivity.class);
                            // A fixed file name means each capture of a side overwrites the
                            // previous one. onActivityResult rebuilds this same path instead of
                            // reading it from the result.
                            intent.putExtra("outputFilePath", FileUtil.getSaveFile(NoRealNameActivity.this, "identity_front.jpg").getAbsolutePath());
                            intent.putExtra("nativeEnable", true);
                            intent.putExtra("nativeEnableManual", true);
                            intent.putExtra("contentType", "IDCardFront");
                            startActivityForResult(intent, REQUEST_CODE_GENERAL);
                        } else {
                            ToastUtils.show("请开启拍照,相册权限");
                        }
                    }
                });

                break;
            case R.id.rl_identity_back:
                popPermissionTip = new PopPermissionTip(this, "权限使用说明：", "当前需要拍摄照片进行身份证认证设置，需要申请【摄像头】权限 \n" +
                        "用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片设置头像验证等目的。需要申请【存储】权限");
                // The back-side popup is anchored to the front tile, the same as the front-side
                // popup.
                popPermissionTip.showAtLocation(activityNoRealNameBinding.rlIdentityFront, Gravity.TOP, 0, 0);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        popPermissionTip.dismiss();
                        if (aBoolean) {
                            intent = new Intent(NoRealNameActivity.this, CameraActivity.class);
                            intent.putExtra("outputFilePath", FileUtil.getSaveFile(NoRealNameActivity.this, "identity_back.jpg").getAbsolutePath());
                            intent.putExtra("nativeEnable", true);
                            intent.putExtra("nativeEnableManual", true);
                            intent.putExtra("contentType", "IDCardBack");
                            startActivityForResult(intent, REQUEST_CODE_GENERAL);
                        } else {
                            ToastUtils.show("请开启拍照,相册权限");
                        }
                    }
                });

                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(frontPath)) {
                    ToastUtils.show("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(backPath)) {
                    ToastUtils.show("请上传身份证反面");
                    return;
                }
                // frontPath can be set while these are still empty, which happens when OCR failed
                // or the dialog was not confirmed. In that case the user is asked for the front
                // again.
                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(identity)) {
                    ToastUtils.show("请上传身份证正面");
                    return;
                }
                uploadImage();
                break;
            case R.id.tv_baseTopTitleRight:
                startActivity(new Intent(this, ForgetIdCardActivity.class).putExtra("type", type).putExtra("url", url));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code leaves all state unchanged.
        if (!(requestCode == REQUEST_CODE_GENERAL && resultCode == Activity.RESULT_OK)) {
            return;
        }
        String contentType = data.getStringExtra("contentType");
        // Any contentType other than IDCardFront, including a missing one, is treated as the back
        // side.
        if ("IDCardFront".equals(contentType)) {
            frontPath = FileUtil.getSaveFile(this, "identity_front.jpg").getAbsolutePath();
            // Clearing the cached URL makes the next submit upload the new photo instead of
            // reusing the old one.
            upLoadFrontPath = null;
            recIDCard("front", frontPath);
        } else {
            backPath = FileUtil.getSaveFile(this, "identity_back.jpg").getAbsolutePath();
            upLoadBackPath = null;
            // The back side is marked done without any recognition.
            setBg(2);
        }
        // The button is enabled once both files exist, even if front recognition failed. The click
        // handler checks that case again.
        if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
            activityNoRealNameBinding.btSubmit.setEnabled(true);
        }
    }

    /**
     * Shows a loading dialog and sends the image to OCR for the given side. On success it opens
     * DialogRealCheck, whose confirm callback stores the name and number and marks the front tile
     * done. Every outcome dismisses the loading dialog.
     */
    private void recIDCard(String idCardSide, String filePath) {
        showLoadingDialog();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The result arrives asynchronously through the listener, so realName and identity stay
        // empty until the user confirms.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // 调用成功，返回IDCardResult对象
                dismissLoadingDialog();
                // A result with no gender is treated as an image that is not a card front, and
                // nothing is stored.
                if (null!=result&&null!=result.getGender()) {
                    sex = result.getGender().toString();
                    birthday = result.getBirthday().toString();
                    DialogRealCheck dialogRealCheck = new DialogRealCheck(NoRealNameActivity.this, result);
                    dialogRealCheck.setOnConfirmListener(new DialogRealCheck.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(String name, String identity) {
                            realName = name;
                            NoRealNameActivity.this.identity = identity;
                            setBg(1);
                        }
                    });
                    dialogRealCheck.show();
                } else {
                    ToastUtils.show("身份证正面图片不对");
                }

            }

            @Override
            public void onError(OCRError error) {
                dismissLoadingDialog();
                ToastUtils.show(error.toString());
            }
        });
    }

    /**
     * Uploads run in sequence, and the back upload starts only inside the front upload's success
     * callback. Either failure dismisses the loading dialog and shows the message. If both URLs
     * are already cached from an earlier attempt, both uploads are skipped. If the front upload
     * succeeded but the back failed, the next submit uploads both again, because only one URL is
     * set.
     */
    private void uploadImage() {
        showLoadingDialog();
        if (!TextUtils.isEmpty(upLoadFrontPath) && !TextUtils.isEmpty(upLoadBackPath)) {
            submitInfo();
            return;
        }
        OssUtils.ossUpload(this, frontPath, 1, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
            @Override
            public void setOnItemClickListener(int position, String url) {
                upLoadFrontPath = url;
                OssUtils.ossUpload(NoRealNameActivity.this, backPath, 1, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
                    @Override
                    public void setOnItemClickListener(int position, String model) {
                        upLoadBackPath = model;
                        submitInfo();
                    }

                    @Override
                    public void setOnItemChildListener(int position, String model) {
                        dismissLoadingDialog();
                        ToastUtils.show(model);
                    }
                });
            }

            @Override
            public void setOnItemChildListener(int position, String model) {
                dismissLoadingDialog();
                ToastUtils.show(model);
            }
        });
    }

    private void submitInfo() {
        // Maps the OCR gender text to a number: male gives 1, female gives 2, and anything else
        // gives 0.
        UserManager.orcName(realName, identity, birthday, "男".equals(sex) ? 1 : ("女".equals(sex) ? 2 : 0), upLoadFrontPath, upLoadBackPath, new ResponseResultListener<String>() {
            @Override
            public void success(String s, String message) {
                dismissLoadingDialog();
                EventBus.getDefault().post(EventKey.MINE);
                startActivity(new Intent(NoRealNameActivity.this, IdCardSuccessActivity.class).putExtra("url", url).putExtra("type", type));
                // Closes IdCardPerfectActivity if FinishActivityManager holds it, before this
                // screen finishes itself.
                FinishActivityManager.getManager().finishActivity(IdCardPerfectActivity.class);
                NoRealNameActivity.this.finish();
            }

            @Override
            public void failed(String code, String message) {
                // Failure only hides the loading dialog. The uploaded URLs are kept, so a retry
                // goes straight to submitInfo.
                dismissLoadingDialog();
            }
        });
    }


    //1 正面,2 反面
    private void setBg(int zm) {
        // Any value other than 1 or 2 changes nothing.
        if (zm == 1) {
            // Turns the front tile green and shows the confirmed name and number.
            activityNoRealNameBinding.rlIdentityFront.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityNoRealNameBinding.tvName.setText(realName);
            activityNoRealNameBinding.tvName.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityNoRealNameBinding.tvNumber.setText(identity);
            activityNoRealNameBinding.tvNumber.setVisibility(View.VISIBLE);
            activityNoRealNameBinding.ivFrontIdentity.setImageDrawable(getResources().getDrawable(R.mipmap.identity_front_done));
        } else if (zm == 2) {
            activityNoRealNameBinding.rlIdentityBack.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityNoRealNameBinding.tvIdentityBack.setText("已完成");
            activityNoRealNameBinding.tvIdentityBack.setTextColor(getResources().getColor(R.color.color_1cbf50));
            activityNoRealNameBinding.ivIdentityBack.setImageDrawable(getResources().getDrawable(R.mipmap.identity_back_done));
        }
    }
}
