/*
 * Lets a user register identity details with a portrait photo and a passport image, or, when
 * opened with status 2, shows the details already submitted as read-only. Tapping an image area
 * asks for camera and media permissions, then a popup offers the camera or the gallery.
 * onActivityResult stores the chosen local path in photoImg or passportImg, picked by the shared
 * type field, and marks that area done. On submit, the fields are checked, the portrait is
 * uploaded and then the passport through OssUtils, each local path is swapped for the returned
 * URL, and the record is saved through UserManager.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.databinding.ActivityForeignerBinding;
import com.pelnoro.qwk.dialog.DialogPower;
import com.pelnoro.qwk.dialog.PopBase;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.ForeignResponse;
import com.pelnoro.qwk.utils.ImageLoader;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.PhotoAlbum;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.io.File;

import rx.functions.Action1;

/**
 * Through PopBase.OnConfirmListener, the two photo-popup buttons land in onItemOneClick and
 * onItemTwoClick. sexPop uses its own anonymous listener, so those two methods serve only
 * photoPop.
 */
public class ForeignerActivity extends BaseActivity implements PopBase.OnConfirmListener, DialogPower.OnOpenListener {

    private ActivityForeignerBinding activityForeignerBinding;

    /**
     * 当前选择的图片：1 人像照片，2 护照证件
     */
    private int type = 0;
    /**
     * 选择图片
     */
    private PopBase photoPop;
    /**
     * 性别选择
     */
    private PopBase sexPop;
    /*
     * 权限弹窗
     * */
    private DialogPower dialogPower;
    /* 请求识别码 */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * camera capture from a gallery pick.
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;

    /**
     * The file the camera app is told to write into. It is replaced on every takePhoto call and
     * read back only in the camera branch of onActivityResult.
     */
    private File fileSrc;

    /**
     * Holds a local file path after picking, then the remote URL once the upload succeeds. Empty
     * means no image has been chosen yet, and uploadImage refuses to submit.
     */
    private String photoImg;//人像照片
    private String passportImg;//护照证件

    /**
     * Local paths saved just before uploading, so that sumbitInfo's failure branch can put them
     * back into photoImg and passportImg.
     */
    private String photoPath;//上传前的人像照片本地路径
    private String passportPath;//上传前的护照证件本地路径

    /**
     * The initial value is always overwritten in initUI by the intent extra, which falls back to
     * 0. A launch without the extra therefore opens in entry mode.
     */
    private int status = 2;//2：审核通过


    @Override
    protected View getContentViewId() {
        // Every other method reads activityForeignerBinding, so it is assigned here before the
        // root view is handed back.
        activityForeignerBinding = ActivityForeignerBinding.inflate(LayoutInflater.from(this));
        return activityForeignerBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_personal, 0, View.GONE);
        tv_baseTopTitleMiddle.setText("登记");
        // Only status 2 loads the saved record and locks the form. Any other value leaves an
        // empty, editable form.
        status = getIntent().getIntExtra("status", 0);
        if (status == 2) {
            tv_baseTopTitleMiddle.setText("通过");
            getInfo();
        }
    }


    @Override
    protected void initViewListenner() {
        // All four views send their clicks to onClick below, which tells them apart by view id.
        activityForeignerBinding.rlForeignerPhoto.setOnClickListener(this);
        activityForeignerBinding.rlForeignerPassport.setOnClickListener(this);
        activityForeignerBinding.btSubmit.setOnClickListener(this);
        activityForeignerBinding.tvSex.setOnClickListener(this);
    }

    //获取已提交的资料
    private void getInfo() {
        // On success, the image areas and text fields are disabled and the submit button is
        // hidden, so the screen cannot change the stored record.
        UserManager.getForeign(new ResponseResultListener<ForeignResponse>() {
            @Override
            public void success(ForeignResponse t, String msg) {
                activityForeignerBinding.rlForeignerPhoto.setEnabled(false);
                activityForeignerBinding.rlForeignerPassport.setEnabled(false);
                activityForeignerBinding.btSubmit.setVisibility(View.GONE);
                // setBg reads type, so setting it to 1 and then 2 styles both areas as completed.
                // photoImg and passportImg are still empty here, so the two loadImage calls that
                // follow supply the server images. type is left at 2.
                type = 1;
                setBg();
                type = 2;
                setBg();
                ImageLoader.loadImage(t.getPhoto(), activityForeignerBinding.ivForeignerPhoto);
                ImageLoader.loadImage(t.getPassport(), activityForeignerBinding.ivForeignerPassport);
                activityForeignerBinding.tvName.setText(t.getName());
                activityForeignerBinding.tvName.setEnabled(false);
                activityForeignerBinding.etPhone.setText(t.getMobile());
                activityForeignerBinding.etPhone.setEnabled(false);
                // A sex code of 1 shows 男 and any other value shows 女. This matches sumbitInfo,
                // which sends 1 for 男 and 2 otherwise.
                activityForeignerBinding.tvSex.setText(t.getSex() == 1 ? "男" : "女");
                activityForeignerBinding.tvSex.setEnabled(false);
                activityForeignerBinding.tvPassport.setText(t.getPassportNo());
                activityForeignerBinding.tvPassport.setEnabled(false);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtils.show(msg);
                // On a failed load there is nothing to display, so the message is shown and the
                // screen closes.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.bt_submit:
                uploadImage();
                break;
            case R.id.rl_foreigner_passport:
                // type must be set before selectPop, because the popup title, setBg and
                // onActivityResult all read it to choose the target slot.
                type = 2;
                selectPop(activityForeignerBinding.rlForeignerPassport);
                break;
            case R.id.rl_foreigner_photo:
                type = 1;
                selectPop(activityForeignerBinding.rlForeignerPhoto);
                break;
            case R.id.tv_sex:
                ToolUtils.hideKeyboard(this);
                // The sex popup is built once and reused. Its buttons write the choice into tvSex
                // in black. uploadImage and sumbitInfo later read that text, and only 男 maps to
                // code 1.
                if (sexPop == null) {
                    sexPop = new PopBase(this, "选择性别", "男", "女");
                    sexPop.setOnConfirmListener(new PopBase.OnConfirmListener() {
                        @Override
                        public void onItemOneClick() {
                            sexPop.dismiss();
                            activityForeignerBinding.tvSex.setText("男");
                            activityForeignerBinding.tvSex.setTextColor(getResources().getColor(R.color.black));
                        }

                        @Override
                        public void onItemTwoClick() {
                            sexPop.dismiss();
                            activityForeignerBinding.tvSex.setText("女");
                            activityForeignerBinding.tvSex.setTextColor(getResources().getColor(R.color.black));
                        }
                    });
                }
                // The window behind is dimmed to half alpha before the popup is shown at the
                // bottom of the screen.
                sexPop.backgroundAlpha(this, 0.5f);
                sexPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void selectPop(View v) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // From API 33, READ_MEDIA_IMAGES replaces the storage permissions requested below.
        // RxPermissions emits a single true only when every listed permission is granted.
        if (Build.VERSION.SDK_INT >= 33) {
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                // The photo popup is created lazily with this activity as its
                                // listener. Its title is reset from type on each show, so one
                                // instance serves both image slots.
                                if (photoPop == null) {
                                    photoPop = new PopBase(ForeignerActivity.this, "", "拍照", "从相册选择");
                                    photoPop.setOnConfirmListener(ForeignerActivity.this);
                                }
                                photoPop.setTitle(type == 1 ? "人像照片" : "护照证件");
                                photoPop.backgroundAlpha(ForeignerActivity.this, 0.5f);
                                photoPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                            } else {
                                ToastUtils.show("请开启拍照,相册权限");
                            }
                        }
                    });
        } else {
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        if (photoPop == null) {
                            photoPop = new PopBase(ForeignerActivity.this, "", "拍照", "从相册选择");
                            photoPop.setOnConfirmListener(ForeignerActivity.this);
                        }
                        photoPop.setTitle(type == 1 ? "人像照片" : "护照证件");
                        photoPop.backgroundAlpha(ForeignerActivity.this, 0.5f);
                        photoPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    } else {
                        ToastUtils.show("请开启拍照,存储权限");
                    }
                }
            });
        }
    }


    @Override
    public void onItemOneClick() {
        // The capture intent is started before the popup closes. The result comes back later
        // through onActivityResult.
        takePhoto();
        photoPop.dismiss();
    }

    @Override
    public void onItemTwoClick() {
        photoPop.dismiss();
        // ACTION_PICK over MediaStore images. The returned content Uri arrives in onActivityResult
        // under PHOTO_REQUEST_GALLERY.
        Intent picture = new Intent(Intent.ACTION_PICK);
        picture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(picture, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 激活相机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // 判断是否有可用的相机应用
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            // From API 30 the public Pictures directory is used. Below that, the app's own
            // external Pictures directory is used.
            File path;
            if (Build.VERSION.SDK_INT >= 30) {
                path = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getPath());
            } else {
                path = new File(this.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES).getPath());
            }
            // A millisecond prefix gives each capture its own name, for example 12345 gives
            // 12345qwk_head_src.jpg, so earlier shots are not overwritten.
            String time = String.valueOf(System.currentTimeMillis());
            fileSrc = new File(path, time + "qwk_head_src.jpg");
            SystemOutClass.syso("文件路径", fileSrc.getAbsolutePath());

            // 从文件中创建uri
            if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 a plain file Uri is passed. From 24 on, a FileProvider content Uri
                // is required, and its authority (package name plus ".fileprovider") must match
                // the provider the app declares.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileSrc));
            } else {
                //兼容android7.0 使用共享文件的形式
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileSrc));
            }
            // 回调
            startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
        } else {
            // No app can handle the capture intent, so only a toast is shown and fileSrc stays
            // unused.
            ToastUtils.show("没有找到摄像头");
        }
    }


    @Override
    public void onOpenClick() {
        // Called by DialogPower's open action. It shows the same photo popup, always anchored to
        // the portrait area, whatever type currently holds.
        if (photoPop == null) {
            photoPop = new PopBase(this, "", "拍照", "从相册选择");
            photoPop.setOnConfirmListener(this);
        }
        photoPop.setTitle(type == 1 ? "人像照片" : "护照证件");
        photoPop.backgroundAlpha(this, 0.5f);
        photoPop.showAtLocation(activityForeignerBinding.rlForeignerPhoto, Gravity.BOTTOM, 0, 0);
    }

    private void setBg() {
        // type 1 styles the portrait area. Every other value, 0 included, styles the passport
        // area.
        if (type == 1) {
            activityForeignerBinding.rlForeignerPhoto.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityForeignerBinding.tvPhotoTip.setText("已完成");
            activityForeignerBinding.tvPhotoTip.setTextColor(getResources().getColor(R.color.color_1cbf50));
            ImageLoader.loadImage(photoImg, activityForeignerBinding.ivForeignerPhoto);
        } else {
            activityForeignerBinding.rlForeignerPassport.setBackground(getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
            activityForeignerBinding.tvPassportTip.setText("已完成");
            activityForeignerBinding.tvPassportTip.setTextColor(getResources().getColor(R.color.color_1cbf50));
            ImageLoader.loadImage(passportImg, activityForeignerBinding.ivForeignerPassport);
        }
    }

    //上传图片到OSS
    private void uploadImage() {
        // Checks run in this order: portrait, passport image, passport number, name, sex, phone.
        // The first empty one shows its toast and stops the submit.
        String phone = activityForeignerBinding.etPhone.getText().toString().trim();
        String passportNo = activityForeignerBinding.tvPassport.getText().toString().trim();
        String name = activityForeignerBinding.tvName.getText().toString().trim();
        String sex = activityForeignerBinding.tvSex.getText().toString().trim();
        if (TextUtils.isEmpty(photoImg)) {
            ToastUtils.show("请上传人像照片");
            return;
        }
        if (TextUtils.isEmpty(passportImg)) {
            ToastUtils.show("请上传护照证件");
            return;
        }
        if (TextUtils.isEmpty(passportNo)) {
            ToastUtils.show("请输入护照ID");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请选择手机号");
            return;
        }

        // The local paths are saved before the upload callbacks overwrite photoImg and passportImg
        // with URLs.
        photoPath = photoImg;
        passportPath = passportImg;
        // The loading dialog stays up until an upload fails or sumbitInfo's save callback
        // dismisses it.
        showLoadingDialog();
        //先上传人像图片到OSS
        OssUtils.ossUpload(this, photoImg, 0, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
            @Override
            public void setOnItemClickListener(int position, String url) {
                photoImg = url;
                //再上传护照证件到OSS
                OssUtils.ossUpload(ForeignerActivity.this, passportImg, 0, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
                    @Override
                    public void setOnItemClickListener(int position, String url) {
                        passportImg = url;
                        // Both fields now hold remote URLs, which sumbitInfo sends to the server.
                        sumbitInfo();
                    }

                    @Override
                    public void setOnItemChildListener(int viewId, String content) {
                        dismissLoadingDialog();
                        ToastUtils.show(content);
                    }
                });
            }

            @Override
            public void setOnItemChildListener(int viewId, String content) {
                dismissLoadingDialog();
                ToastUtils.show(content);
            }
        });

    }

    //提交资料
    private void sumbitInfo() {
        // The text fields are read again here rather than passed in. The sex text 男 becomes 1 and
        // anything else becomes 2.
        String phone = activityForeignerBinding.etPhone.getText().toString().trim();
        String passportNo = activityForeignerBinding.tvPassport.getText().toString().trim();
        String name = activityForeignerBinding.tvName.getText().toString().trim();
        String sex = activityForeignerBinding.tvSex.getText().toString().trim();
        UserManager.saveForeign(photoImg, passportImg, passportNo, name, sex.equals("男") ? 1 : 2, phone, new ResponseResultListener<String>() {
            @Override
            public void success(String t, String msg) {
                dismissLoadingDialog();
                // After a successful save, the result screen opens with status 1 (under review) and
                // this screen closes.
                startActivity(new Intent(ForeignerActivity.this, ForeigneResultActivity.class).putExtra("status", 1));
                finish();
            }

            @Override
            public void failed(String code, String msg) {
                dismissLoadingDialog();
                // The local paths saved in uploadImage are restored, so the fields hold what they
                // held before the upload.
                photoImg = photoPath;
                passportImg = passportPath;
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 处理拍照和相册选择的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class and any fragments also see the result.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 当选择拍照时调用
            case PHOTO_REQUEST_TAKEPHOTO:
                // The camera writes to fileSrc instead of returning data, so only resultCode is
                // checked. The saved path goes into the slot chosen by type.
                if (resultCode == RESULT_OK) {
                    if (type == 1) {
                        photoImg = fileSrc.getAbsolutePath();
                    } else {
                        passportImg = fileSrc.getAbsolutePath();
                    }
                    setBg();
                }
                break;
            // 当选择从本地获取图片时
            case PHOTO_REQUEST_GALLERY:
                // The gallery branch checks only that data is present, then converts the picked
                // Uri to a path through PhotoAlbum for the slot chosen by type.
                if (data != null) {
                    if (type == 1) {
                        photoImg = PhotoAlbum.getRealPathFromUri(this, data.getData());
                    } else {
                        passportImg = PhotoAlbum.getRealPathFromUri(this, data.getData());
                    }
                    setBg();
                }
                break;
        }
    }

}
