/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, phone, WeChat and
 * Alipay bindings, identity and foreigner status, plus logout. initUI registers with EventBus and
 * calls getMineInfo, which fills the views and sets the flags (isPhone, isweixin, isAlipay,
 * identityStatus) that onClick consults to choose between binding, unbinding or ignoring a row.
 * Each edit goes through a UserManager call whose success callback updates one label or re-fetches
 * through getMineInfo, often posting EventKey.MINE so this screen and others refresh. The avatar
 * path runs from permission request to photoPop, then camera or gallery, onActivityResult, the
 * crop intent and setPicToView's OSS upload. Alipay binding fetches a server signature, runs
 * AuthTask on a worker thread, and hands the result to mHandler on the main thread.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.alipay.sdk.app.AuthTask;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityPersonBinding;
import com.pelnoro.qwk.dialog.DialogNick;
import com.pelnoro.qwk.dialog.DialogPower;
import com.pelnoro.qwk.dialog.DialogUnbingAlipay;
import com.pelnoro.qwk.dialog.PopBase;
import com.pelnoro.qwk.dialog.PopPermissionTip;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.networds.AuthResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.networds.responses.ForeignResponse;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.ImageLoader;
import com.pelnoro.qwk.utils.OrderInfoUtil2_0;
import com.pelnoro.qwk.utils.OssUtils;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * Implements three listener interfaces: DialogNick's confirm lands in onConfirmClick,
 * DialogPower's in onOpenClick, and PopBase's item callbacks are shared by both the avatar popup
 * and the sex popup, with isPhoto deciding which one they serve.
 */
public class PersonalActivity extends BaseActivity implements DialogNick.OnConfirmListener, PopBase.OnConfirmListener, DialogPower.OnOpenListener {
  
  private ActivityPersonBinding activityPersonBinding;
  private PopBase photoPop;
  private TimePickerView pickerView;
  /**
   * isPhoto picks which popup onItemOneClick and onItemTwoClick act on; isAlipay and isweixin are
   * set by getMineInfo and make onClick choose between bind and unbind. They start as false, so
   * unboxing them in conditions never meets null.
   */
  private Boolean isPhoto = false, isAlipay = false,isweixin = false;
  
  private DialogNick dialogNick;
  
  /**
   * Request codes sent with startActivityForResult and matched again in onActivityResult.
   */
  private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
  private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
  private static final int PHOTO_REQUEST_CUT = 3;// 结果
  private PopPermissionTip popPermissionTip;
  private PopBase sexPop;
  
  /**
   * The tapped avatar row, kept so the asynchronous permission callback and onOpenClick have an
   * anchor for photoPop.
   */
  private View view;
  /**
   * Camera output URI set by takePhoto and read back in onActivityResult to start the crop, since
   * the camera result intent does not carry it.
   */
  private Uri imageUri;
  /**
   * Both paths must stay set from launching the camera or gallery until onActivityResult;
   * imageDstPath is the crop output that setPicToView uploads.
   */
  private String imageSrcPath;// 照片存储绝对路径
  private String imageDstPath;// 照片裁剪后的存储绝对路径
  /**
   * Copied from MineResponse.getStatus(); in onClick 1 opens NoRealNameActivity, 2 opens
   * IdCardInfoActivity, and any other value, including this initial 0, opens
   * IdCardPerfectActivity.
   */
  private int identityStatus=0;
  /**
   * Starts true so the phone row does nothing until getMineInfo reports that no mobile is bound.
   */
  private Boolean isPhone = true;
  
  @Override
  protected View getContentViewId() {
    // The binding is kept in a field because every other method reaches the views through it.
    activityPersonBinding = ActivityPersonBinding.inflate(LayoutInflater.from(PersonalActivity.this));
    return activityPersonBinding.getRoot();
  }
  
  @Override
  protected void initUI() {
    // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
    // unregisters.
    if (!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    setBaseTopTitle(false, 0, R.string.mine_personal, 0, 0);
    // getMineInfo dismisses this dialog on each of its exits: the early return, success and
    // failure.
    showLoadingDialog();
    getMineInfo();
    FinishActivityManager.getManager().addActivity(this);
    pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
    Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
    ca.setTimeInMillis(System.currentTimeMillis()); //设置时间为当前时间
    int year = ca.get(Calendar.YEAR);//获取年份
    // Calendar.MONTH is zero-based (January is 0), and the value is passed to setRange unchanged.
    int month = ca.get(Calendar.MONTH);//获取月份
    int day = ca.get(Calendar.DATE);//获取日
    pickerView.setRange(1949,year,month,day);
    pickerView.setTitle("出生日期");
    // Default picker position when no birthday is known; the birthday row click replaces it with
    // the displayed date when there is one.
    pickerView.setTime(ToolUtils.dateToStamp("1990-10-10"));
    
    pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date) {
        // The chosen date is formatted and sent to saveBirthday; the label changes only after the
        // server accepts it.
        String s = ToolUtils.DateToString(date);
        saveBirthday(s);
      }
    });
  }
  
  
  @Override
  protected void initViewListenner() {
    // Every row routes to onClick, which dispatches on the view id.
    activityPersonBinding.rlPersonalNick.setOnClickListener(this);
    activityPersonBinding.rlPersonal.setOnClickListener(this);
    activityPersonBinding.rlPersonalSex.setOnClickListener(this);
    activityPersonBinding.rlExit.setOnClickListener(this);
    activityPersonBinding.rlPhone.setOnClickListener(this);
    activityPersonBinding.rlZfb.setOnClickListener(this);
    activityPersonBinding.rlRz.setOnClickListener(this);
    activityPersonBinding.rlPersonalBirthday.setOnClickListener(this);
    activityPersonBinding.rlLogout.setOnClickListener(this);
    activityPersonBinding.rlWx.setOnClickListener(this);
    activityPersonBinding.rlForeigner.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.iv_backBlackBase:
        finish();
        break;
      case R.id.rl_personal_nick:
        // The nickname dialog is built once, with empty initial text, and reused on later taps.
        if (dialogNick == null) {
          dialogNick = new DialogNick(this, "");
          dialogNick.setOnConfirmListener(this);
        }
        dialogNick.show();
        break;
      case R.id.rl_logout:
        startActivity(new Intent(this, LogoutActivity.class));
        break;
      case R.id.rl_personal:
        // Marks the shared PopBase callbacks as belonging to the avatar popup.
        isPhoto = true;
        view = v;
        // The explanation popup stays up while the system prompt shows and is dismissed in the
        // permission callback whatever the outcome.
        popPermissionTip = new PopPermissionTip(this, "权限使用说明：", "当前需要拍摄照片进行头像设置，需要申请【摄像头】权限 \n用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片设置头像验证等目的。需要申请【存储】权限");
        popPermissionTip.showAtLocation(activityPersonBinding.rlPersonal, Gravity.TOP, 0, 0);
        RxPermissions rxPermissions = new RxPermissions(PersonalActivity.this);
        // RxPermissions.request emits a single Boolean that is true only if every listed
        // permission is granted; denying either one shows the toast instead of the popup.
        if (Build.VERSION.SDK_INT >= 33) {
          // Android 13 及以上申请媒体图片权限，而不是存储权限
          rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                popPermissionTip.dismiss();
                if (granted) {
                  // photoPop is created lazily and shared with onOpenClick, so both paths show the
                  // same instance anchored to the stored row view.
                  if (photoPop == null) {
                    photoPop = new PopBase(PersonalActivity.this, "更换头像", "拍照", "从相册选择");
                    photoPop.setOnConfirmListener(PersonalActivity.this);
                  }
                  photoPop.backgroundAlpha(PersonalActivity.this, 0.5f);
                  photoPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                  ToastUtils.show("请开启拍照,相册权限");
                }
              }
            });
        } else {
          rxPermissions.request(Manifest.permission.CAMERA,
              Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                popPermissionTip.dismiss();
                if (granted) {
                  if (photoPop == null) {photoPop = new PopBase(PersonalActivity.this, "更换头像", "拍照", "从相册选择");
                    photoPop.setOnConfirmListener(PersonalActivity.this);
                  }
                  photoPop.backgroundAlpha(PersonalActivity.this, 0.5f);
                  photoPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                  ToastUtils.show("请开启拍照,存储权限");
                }
              }
            });
        }
        
        break;
      case R.id.rl_personal_sex:
        // Routes the shared PopBase callbacks to the sex popup: item one saves 1, item two saves
        // 2.
        isPhoto = false;
        if (sexPop == null) {
          sexPop = new PopBase(PersonalActivity.this, "选择性别", "男", "女");
          sexPop.setOnConfirmListener(this);
        }
        sexPop.backgroundAlpha(this, 0.5f);
        sexPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        break;
      case R.id.rl_exit:
        // On a successful logout, getRegisterImei obtains a fresh token and closes the screen; on
        // failure only the loading dialog is closed.
        showLoadingDialog();
        UserManager.logOut(new ResponseResultListener<Boolean>() {
          @Override
          public void success(Boolean integer, String msg) {
            getRegisterImei();
          }
          
          @Override
          public void failed(String code, String msg) {
            dismissLoadingDialog();
          }
        });
        break;
      case R.id.rl_zfb:
        // isAlipay comes from the last getMineInfo; when unbound the authorization flow starts,
        // when bound a confirmation dialog leads to unbindZfb.
        if (!isAlipay){
          getAplipay();
        }else{
          DialogUnbingAlipay dialog = new DialogUnbingAlipay(this);
          dialog.setOnConfirmListener(new DialogUnbingAlipay.OnConfirmListener() {
            @Override
            public void onConfirmClick() {
              unbindZfb();
            }
          });
          dialog.show();
        }
        break;
      case R.id.rl_phone:
        // Only an unbound account opens BindPhoneActivity; once a mobile is bound the row ignores
        // taps.
        if (!isPhone){
          startActivity(new Intent(this,BindPhoneActivity.class));
        }
        break;
      case R.id.rl_rz:
        // The OCR setup runs before any of the three identity screens opens; identityStatus then
        // picks the screen.
        MyApplication.getInstance().initBaiduORC();
        if(identityStatus == 1){
          startActivity(new Intent(PersonalActivity.this, NoRealNameActivity.class));
        }else if(identityStatus ==2){
          startActivity(new Intent(PersonalActivity.this, IdCardInfoActivity.class));
        }else {
          startActivity(new Intent(PersonalActivity.this, IdCardPerfectActivity.class));
        }
        break;
      case R.id.rl_personal_birthday:
        // The birthday is read back from the label; the placeholder text is skipped so that
        // dateToStamp only receives a real date.
        String mine_brithday = activityPersonBinding.tvPersonalBirthday.getText().toString().trim();
        if (!TextUtils.isEmpty(mine_brithday) && !mine_brithday.contains("未填写")){
          pickerView.setTime(ToolUtils.dateToStamp(mine_brithday));
        }
        pickerView.show();
        break;
      case R.id.rl_wx:
        // Binding only happens when WeChat is unbound. The BINGWX flag is stored before the
        // request, even if WeChat is missing; the code later arrives through a BING_WEIXIN event
        // handled by bingWX.
        if (!isweixin){
          SecurePreferences.getInstance().edit().putBoolean(SpfKey.BINGWX,true).apply();
          if (ToolUtils.isWeixinAvilible(this)){
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "dayvideo";
            MyApplication.mWXApi.sendReq(req);
          }else{
            ToastUtils.show("您未安装微信");
          }
        }
        break;
      case R.id.rl_foreigner:
        // A null response opens ForeignerActivity with no extra; status 2 opens ForeignerActivity
        // with the status; any other status opens ForeigneResultActivity. Failures are ignored,
        // and no loading dialog is shown.
        UserManager.getForeign(new ResponseResultListener<ForeignResponse>() {
          @Override
          public void success(ForeignResponse orderInfo, String successMessage) {
            if (orderInfo == null){
              startActivity(new Intent(PersonalActivity.this,ForeignerActivity.class));
            }else {
              if (orderInfo.getStatus() == 2){
                startActivity(new Intent(PersonalActivity.this,ForeignerActivity.class).putExtra("status",orderInfo.getStatus()));
              }else {
                startActivity(new Intent(PersonalActivity.this,ForeigneResultActivity.class).putExtra("status",orderInfo.getStatus()));
              }
              
            }
          }
          @Override
          public void failed(String code, String msg) {
          }
        });
        break;
      
      default:
        break;
    }
  }
  
  /**
   * On success the server message is shown and MINE is posted, which this activity also receives
   * in refreshUser, so getMineInfo resets isAlipay and the label.
   */
  private void unbindZfb() {
    showLoadingDialog();
    UserManager.unbingAlipay(new ResponseResultListener<String>() {
      @Override
      public void success(String code, String msg) {
        dismissLoadingDialog();
        ToastUtils.show(msg);
        EventBus.getDefault().post(EventKey.MINE);
      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
    
  }
  
  @Override
  public void onConfirmClick(String nick) {
    dialogNick.dismiss();
    getSaveName(nick);
  }
  
  @Override
  public void getRegisterImei() {
    UserManager.register(new ResponseResultListener<LoginResponse>() {
      @Override
      public void success(LoginResponse appConfigEntity, String msg) {
        dismissLoadingDialog();
        SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, appConfigEntity.getAccessToken()).apply();
        SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, appConfigEntity.getUserType()).apply();
        EventBus.getDefault().post(EventKey.MINE);
        EventBus.getDefault().post(EventKey.TASK_VIDEO_ROUND);
        finish();
      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
  }
  
  /**
   * The label is set from the input on success, but the loading dialog stays until the follow-up
   * getMineInfo dismisses it.
   */
  private void getSaveName(final String nick) {
    showLoadingDialog();
    UserManager.getSaveName(nick, new ResponseResultListener<String>() {
      @Override
      public void success(String code, String msg) {
        ToastUtils.show(msg);
        activityPersonBinding.tvPersonalNick.setText(nick);
        EventBus.getDefault().post(EventKey.MINE);
        EventBus.getDefault().post(EventKey.HOMECHAGE);
        getMineInfo();
      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
  }
  
  private void getMineInfo() {
    // Without a stored user type the default is 4, and a type of 4 skips the network call and only
    // closes the loading dialog, leaving the views as they are.
    int usertype = SecurePreferences.getInstance().getInt(SpfKey.USERTYPE,4);
    if (usertype == 4){
      dismissLoadingDialog();
      return;
    }
    UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
      @Override
      public void success(MineResponse mineResponse, String msg) {
        dismissLoadingDialog();
        // The avatar URL is the OSS prefix joined to the avatar path; ic_default_head is passed as
        // the fallback image.
        ImageLoader.loadImage(mineResponse.getOss()+mineResponse.getAvatar(), activityPersonBinding.ivMineHead, R.drawable.ic_default_head);
        activityPersonBinding.tvPersonalNick.setText(mineResponse.getName());
        // Sex code 0 shows the not-filled placeholder, 1 shows 男 (male), and every other value
        // shows 女 (female).
        activityPersonBinding.tvPersonalSex.setText(mineResponse.getSex() == 0 ? "未填写" : mineResponse.getSex() == 1 ? "男" : "女");
        activityPersonBinding.tvPersonalBirthday.setText(TextUtils.isEmpty(mineResponse.getBirthday()) ? "未填写" : mineResponse.getBirthday());
        if (TextUtils.isEmpty(mineResponse.getMobile())){
          isPhone = false;
          activityPersonBinding.tvPhone.setText("绑定手机");

          activityPersonBinding.tvPersonalPhone.setText("未绑定");
          activityPersonBinding.ivPhone.setVisibility(View.VISIBLE);
        }else{
          isPhone = true;
          activityPersonBinding.tvPhone.setText("手机号");

          activityPersonBinding.ivPhone.setVisibility(View.INVISIBLE);
          // Masks the number to its first 3 and last 4 characters, e.g. "12345678901" becomes
          // "123****8901".
          activityPersonBinding.tvPersonalPhone.setText(mineResponse.getMobile().substring(0, 3) + "****" + mineResponse.getMobile().substring(mineResponse.getMobile().length() - 4));
        }
        // A null or empty openId counts as unbound, leaving the WeChat row active for binding in
        // onClick.
        if (mineResponse.getOpenId() == null ||mineResponse.getOpenId().isEmpty() ){
          isweixin = false;
          activityPersonBinding.tvPersonalWx.setText("未绑定");
          activityPersonBinding.ivWx.setVisibility(View.VISIBLE);
        }else {
          isweixin = true;
          activityPersonBinding.tvPersonalWx.setText("已绑定");
          activityPersonBinding.ivWx.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mineResponse.getAlipayAccount())){
          isAlipay = false;
          activityPersonBinding.tvPersonalZfb.setText("未绑定");
        }else{
          isAlipay = true;
          activityPersonBinding.tvPersonalZfb.setText("已绑定");
        }
        // Only status 2 is labelled as verified; the raw value is kept in identityStatus for the
        // identity row's routing.
        if (mineResponse.getStatus() == 2){
          activityPersonBinding.tvPersonalRz.setText("已认证");
        }else {
          activityPersonBinding.tvPersonalRz.setText("未认证");
        }
        identityStatus = mineResponse.getStatus();

      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
  }
  
  private void getAplipay() {
    // Fetches pid, app_id, target_id and sign from the server; a failure is silently dropped.
    UserManager.getBindAplipy(new ResponseResultListener<AlipayResponse>() {
      @Override
      public void success(AlipayResponse alipayResponse, String msg) {
        getBandAlipy(alipayResponse);
      }
      
      @Override
      public void failed(String code, String msg) {
      }
    });
  }
  
  public void getBandAlipy(AlipayResponse alipayResponse) {
    //把拿到的签名拼接
    Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(alipayResponse.getPid(), alipayResponse.getApp_id(), alipayResponse.getTarget_id(), true);
    String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
    final String authInfo = info + "&" + alipayResponse.getSign();
    //开始发起授权请求
    Runnable authRunnable = new Runnable() {
      
      @Override
      public void run() {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(PersonalActivity.this);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authInfo, true);
        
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
   * The message code for the Alipay authorization result; it is the only code mHandler handles.
   */
  private static final int SDK_AUTH_FLAG = 2;
  
  /**
   * Created as a field while the activity is constructed, so the no-argument Handler binds to the
   * main thread's Looper and handleMessage may touch views and dialogs.
   */
  private final Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        
        case SDK_AUTH_FLAG: {
          @SuppressWarnings("unchecked")
          AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
          // 支付宝返回此次授权结果
          String resultStatus = authResult.getResultStatus();
          // 判断resultStatus 为"9000"且result_code
          // 为"200"则代表授权成功
          if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            String userId = authResult.getUserId();
            String authCode = authResult.getAuthCode();
            bandAlipy(userId, authCode);
          }
          break;
        }
        default:
          break;
      }
    }
  };
  
  private void bandAlipy(String userId, String authCode) {
    showLoadingDialog();
    // On success getMineInfo closes the loading dialog and sets isAlipay, so the row switches to
    // unbind on its next tap.
    UserManager.bindAlipy(userId, null, authCode, new ResponseResultListener<String>() {
      @Override
      public void success(String msg, String code) {
        getMineInfo();
      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
  }
  
  
  @Override
  public void onItemOneClick() {
    if (isPhoto) {
      photoPop.dismiss();
      takePhoto();
    } else {
      sexPop.dismiss();
      getSaveSex(1);
    }
  }
  
  @Override
  public void onItemTwoClick() {
    if (isPhoto) {
      photoPop.dismiss();
      selectPhoto();
    } else {
      sexPop.dismiss();
      getSaveSex(2);
    }
  }
  
  @Override
  public void onBackPressed() {
    if (photoPop != null && photoPop.isShowing()) {
      photoPop.dismiss();
    } else if (sexPop != null && sexPop.isShowing()) {
      sexPop.dismiss();
    } else {
      super.onBackPressed();
    }
  }
  
  // 支持相册选取
  public void selectPhoto() {
    // The file name is the timestamp plus a fixed suffix, e.g. 1700000000000lgt_head_dst.png; from
    // API 30 it goes in the public Pictures folder, below that in the app's own Pictures folder.
    String currentTime = String.valueOf(System.currentTimeMillis());
    File file;
    if (Build.VERSION.SDK_INT>=30){
      file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), currentTime + "lgt_head_dst.png");
    }else{
      file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), currentTime + "lgt_head_dst.png");
    }
    // imageDstPath is where the later crop writes its output; the gallery image itself is only
    // read through the returned content URI.
    imageDstPath = file.getAbsolutePath();
    try {
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
    } catch (Exception e) {
      e.printStackTrace();
    }
    imageDstPath = file.getAbsolutePath();
    file.deleteOnExit();
    try {
      file.createNewFile();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // ACTION_PICK over the MediaStore images returns the chosen image's URI in the result intent
    // under PHOTO_REQUEST_GALLERY.
    Intent intent = new Intent("android.intent.action.PICK", null);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    if (Build.VERSION.SDK_INT >= 24) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
  }
  
  private void getSaveSex(final int sex) {
    // The label changes only after the server accepts the value; a failure leaves the old text.
    showLoadingDialog();
    UserManager.getSaveSex(sex, new ResponseResultListener<String>() {
      @Override
      public void success(String code, String msg) {
        dismissLoadingDialog();
        activityPersonBinding.tvPersonalSex.setText(sex == 1 ? "男" : "女");
      }
      
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
    
  }
  
  /**
   * 拍照
   */
  private void takePhoto() {
    // resolveActivity guards against starting an intent that no installed app can handle, which
    // would throw ActivityNotFoundException.
    Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相功能
    if (photoIntent.resolveActivity(getPackageManager()) != null) {
      File file;
      if (Build.VERSION.SDK_INT>=30){
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
      }else{
        file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
      }
      String currentTime = String.valueOf(System.currentTimeMillis());
      // Source and destination share one timestamp prefix: the camera writes the source, and the
      // crop writes the destination.
      File srcImage = new File(file, currentTime + "lgt_head_src" + ".png");
      File dstImage = new File(file, currentTime + "lgt_head_dst" + ".png");
      imageSrcPath = srcImage.getAbsolutePath();
      imageDstPath = dstImage.getAbsolutePath();
      try {
        if (dstImage.exists()) {
          dstImage.delete();
        }
        dstImage.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Below API 24 a file URI is passed; from 24 onward a FileProvider content URI with a read
      // grant is used, because handing a file URI to another app throws FileUriExposedException
      // there.
      if (Build.VERSION.SDK_INT < 24) {
        imageUri = Uri.fromFile(srcImage);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
      } else {  //解决7.0 FileUriExposedException问题
        imageUri = FileProvider.getUriForFile(PersonalActivity.this, getPackageName() + ".fileprovider", srcImage);
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
      }
      startActivityForResult(photoIntent, PHOTO_REQUEST_TAKEPHOTO);
    } else {
      ToastUtils.show("没有找到摄像头");
    }
  }
  
  private void startPhotoZoom(Uri uri, boolean isSrc) {
    // The crop output is always a file URI for imageDstPath, whichever source image is cropped.
    Uri outputUri = Uri.fromFile(new File(imageDstPath));
    Intent intent = new Intent("com.android.camera.action.CROP");
    // URI grants are added only for the camera source, whose FileProvider URI needs them; gallery
    // URIs are passed without extra flags.
    if (isSrc) {
      if (Build.VERSION.SDK_INT >= 24) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
    }
    intent.setDataAndType(uri, "image/*");
    // Crop extras ask for scaling and a square frame (aspectX and aspectY both 1).
    intent.putExtra("crop", "true");
    intent.putExtra("scale", true);
    // 裁剪框的宽高比例
    intent.putExtra("aspectX", 1);
    intent.putExtra("aspectY", 1);
    intent.putExtra("output", outputUri);
    startActivityForResult(intent, PHOTO_REQUEST_CUT);
  }
  
  private void setPicToView() {
    showLoadingDialog();
    // The upload takes imageDstPath. On success the callback receives the stored object name,
    // which is then saved as the avatar; on failure the loading dialog closes and the message is
    // shown.
    OssUtils.ossUpload(this, imageDstPath, 0, Constants.oss_bucketName, new AdapterClick2Listener<String>() {
      @Override
      public void setOnItemClickListener(int code, final String avtar) {
        UserManager.getSaveAvater(avtar, new ResponseResultListener<String>() {
          @Override
          public void success(String msg, String code) {
            // Shows the callback's second string argument, then refreshes this screen and posts
            // MINE and HOMECHAGE for other listeners.
            ToastUtils.show(code);
            dismissLoadingDialog();
            getMineInfo();
            EventBus.getDefault().post(EventKey.MINE);
            EventBus.getDefault().post(EventKey.HOMECHAGE);
          }
          
          @Override
          public void failed(String code, String msg) {
            dismissLoadingDialog();
          }
        });
      }
      @Override
      public void setOnItemChildListener(int code, String msg) {
        dismissLoadingDialog();
        ToastUtils.show(msg);
      }
    });
  }
  
  
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initUI so a destroyed activity no longer receives events.
    EventBus.getDefault().unregister(this);
  }
  
  @Subscribe
  public void refreshUser(String status) {
    if (status.equals(EventKey.MINE)){
      getMineInfo();
    }
    if (status.equals(EventKey.BING_WEIXIN)){
      bingWX();
    }

  }

  private void bingWX() {
    // The WeChat code is read from preferences (empty if absent); success refreshes through
    // getMineInfo, and failure is ignored.
    String weixincode = SecurePreferences.getInstance().getString(SpfKey.WEIXINCODE,"");
    UserManager.saveWX(weixincode,new ResponseResultListener<String>() {
      @Override
      public void success(String orderInfo, String successMessage) {
        getMineInfo();
      }
      @Override
      public void failed(String code, String msg) {
      }
    });
  }

  /**
   * The label is set from the argument only on success, so it keeps the old date when the save
   * fails.
   */
  private void saveBirthday(final String birthday){
    showLoadingDialog();
    UserManager.saveBirthday(birthday,new ResponseResultListener<String>() {
      @Override
      public void success(String orderInfo, String successMessage) {
        dismissLoadingDialog();
        activityPersonBinding.tvPersonalBirthday.setText(birthday);
      }
      @Override
      public void failed(String code, String msg) {
        dismissLoadingDialog();
      }
    });
  }
  
  @Override
  public void onOpenClick() {
    if (photoPop == null) {
      photoPop = new PopBase(PersonalActivity.this, "更换头像", "拍照", "从相册选择");
      photoPop.setOnConfirmListener(PersonalActivity.this);
    }
    photoPop.backgroundAlpha(PersonalActivity.this, 0.5f);
    photoPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    
    switch (requestCode) {
      case PHOTO_REQUEST_GALLERY:// 从相册选取
        // The gallery branch ignores resultCode and relies on the result carrying a data URI; a
        // cancelled pick returns no data and stops here.
        if (data != null && data.getData() != null) {
          startPhotoZoom(data.getData(), false);
        }
        break;
      case PHOTO_REQUEST_TAKEPHOTO:// 照相机选取
        // The camera wrote to imageUri through EXTRA_OUTPUT, so only RESULT_OK is checked and the
        // result intent is not read.
        if (resultCode == RESULT_OK) {// 是否选择，没选择就不会继续
          startPhotoZoom(imageUri, true);
        }
        break;
      case PHOTO_REQUEST_CUT:
        // The crop result needs a non-null intent; an existing zero-length output file ends the
        // flow, and otherwise setPicToView uploads imageDstPath.
        if (data != null) {
          File file = new File(imageDstPath);
          // 裁剪结果为空文件时不上传
          if (file.exists() && file.isFile() && file.length() == 0) {
            return;
          }
          setPicToView();
        }
        break;
    }
  }
  
  
}
