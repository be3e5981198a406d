/*
 * Bootstraps the app's SDKs and watches whether the app is in the foreground or the background.
 * onCreate keeps a static instance for other code and pre-initialises UMConfigure. When a stored
 * boolean flag is true, it also registers lifecycle callbacks that open SplashActivity after more
 * than 30 seconds in the background. initSdk is a public entry point that onCreate does not call:
 * it finishes analytics setup, gets a device id and chains into initAd, whose success callback
 * runs initVideo. initBaiduORC is a separate entry point for OCR and face recognition, and the
 * static flags adInit and isDPInited let other classes check SDK readiness.
 */
package com.pelnoro.qwk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.tools.DeviceUtils;
import com.mb.adsdk.tools.MbAdSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.pelnoro.qwk.activities.SplashActivity;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToolUtils;

import java.util.Date;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication mInstance;// 保证为单例
    public static boolean isSysOut = true;//日常输入判断，先放着吧
    /**
     * Created and registered in initSdk; it stays null until initSdk has run.
     */
    public static IWXAPI mWXApi;

    /**
     * Within this class it is set only from the DPSdk start callback in initVideo, which itself
     * runs only after ad init succeeds.
     */
    public static Boolean isDPInited = false;//判断头条视频是否初始化成功，
    /**
     * Turned true in the ad SDK success callback after initVideo returns; it stays false if that
     * callback never fires.
     */
    public static Boolean adInit = false;//判断广告是否初始化

    /**
     * Read once in onCreate with a default of false; it decides whether the foreground watcher
     * gets registered at all.
     */
    private Boolean firstUser = false;//是否第一次使用软件

    /**
     * Wall-clock milliseconds when the started-activity count last dropped to zero; it stays 0
     * until the app first goes to the background.
     */
    private long startTime;
    private long endTime;
    /**
     * Count of activities started but not yet stopped; 0 means no activity of the app is visible.
     */
    private int foregoundCount = 0;

    /**
     * Becomes true only when face SDK init succeeds, after which initBaiduORC returns at once.
     */
    private Boolean isInitFace = false;

    static {
        // Runs at class load, so every SmartRefreshLayout built later gets this classic header
        // coloured with colorPrimary and white, and the classic footer with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Only the pre-init step with app key and channel; the full UMConfigure.init call lives in
        // initSdk.
        UMConfigure.preInit(this, Constants.umeng_appkey, BuildConfig.Channel_Id);

        firstUser = SecurePreferences.getInstance().getBoolean(SpfKey.FIRSTUSER, false);
        if (firstUser) {
            // With the flag false nothing is registered, so no background timing or splash
            // relaunch happens.
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Taken on every start, but compared only when the count is still 0, i.e. when
                    // the first activity comes back to the foreground.
                    endTime = new Date().getTime();
                    // Example: the last stop was at 100000 ms and this start is at 140000 ms, so
                    // 40000 / 1000 = 40 > 30 and SplashActivity opens. A 30900 ms gap gives 30 by
                    // integer division, and no splash opens.
                    if (foregoundCount == 0) {
                        //应用从后台到前台运行
                        if (firstUser && (endTime - startTime) / 1000 > 30) {
                            // No splash when the returning activity's local class name contains
                            // either of these two fragments.
                            if (!activity.getLocalClassName().contains("WXEntryActivity") && !activity.getLocalClassName().contains("activities.FlashActivity")) {
                                // The splash is launched from the returning activity with an
                                // Intent built on the application instance, so it stacks on top of
                                // that activity.
                                activity.startActivity(new Intent(mInstance, SplashActivity.class));
                            }
                        }
                    }
                    // Incremented after the check, so the check sees the count as it was before
                    // this activity counted.
                    foregoundCount++;
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Paired with the increment in onActivityStarted; when the count reaches 0,
                    // startTime records when the background period began.
                    foregoundCount--;
                    if (foregoundCount == 0) {
                        //应用从前台到后台运行
                        startTime = new Date().getTime();
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed during attachBaseContext, before onCreate, so classes from secondary dex files
        // can load during startup.
        MultiDex.install(this);
    }

    public void initSdk() {
        UMConfigure.setLogEnabled(false);
        // Full analytics init with the app key, channel id and secret taken from Constants.
        UMConfigure.init(this, Constants.umeng_appkey
                , BuildConfig.Channel_Id
                , UMConfigure.DEVICE_TYPE_PHONE, Constants.Umeng_Secret);

        // 获取oaid
        if (TextUtils.isEmpty(SecurePreferences.getInstance().getString(SpfKey.OAID, ""))) {
            // Runs only when no OAID is stored yet; the lookup is asynchronous, so initAd waits
            // for its callback.
            UMConfigure.getOaid(this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    // An empty OAID falls back to the device's Android ID.
                    if (TextUtils.isEmpty(s)) {
                        s = DeviceUtils.getAndroidID(mInstance);
                    }
                    // Stored before initAd runs, because initAd reads the id back from
                    // SecurePreferences rather than taking it as an argument.
                    SecurePreferences.getInstance().edit().putString(SpfKey.OAID, s).apply();
                    //根据oaid注册账号
                    UserManager.register(new ResponseResultListener<LoginResponse>() {
                        @Override
                        public void success(LoginResponse response, String msg) {
                            // Keeps the user id, token, user type and expiry from registration; on
                            // failure nothing is stored.
                            SecurePreferences.getInstance().edit().putString(SpfKey.USERID, response.getUserId()).apply();
                            SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, response.getAccessToken()).apply();
                            SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, response.getUserType()).apply();
                            SecurePreferences.getInstance().edit().putString(SpfKey.USSEEXPIRES, response.getExpires()).apply();
                        }

                        @Override
                        public void failed(String code, String msg) {

                        }
                    });
                    // Called right after registration is started, not from its callbacks, so ad
                    // init never waits for the registration result.
                    initAd();
                }
            });
        } else {
            // An OAID is already stored, so ad init starts immediately.
            initAd();
        }

        UMConfigure.setProcessEvent(true);//支持多进程打点
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面
        //        微信
        PlatformConfig.setWeixin(Constants.weixin_id, Constants.weixin_key);
        // The file provider authority is the package name plus ".fileprovider"; the QQ setup below
        // uses the same authority.
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileprovider");
        //        QQ
        PlatformConfig.setQQZone(Constants.QQ_Id, Constants.QQ_KEY);
        PlatformConfig.setQQFileProvider(getPackageName() + ".fileprovider");

//        微信登陆
        mWXApi = WXAPIFactory.createWXAPI(getApplicationContext(), Constants.weixin_id, true);
        // Registering the app id on the static handle lets other classes reuse it for WeChat
        // login.
        mWXApi.registerApp(Constants.weixin_id);
    }

    /**
     * 初始化百度orc和face识别
     */
    public void initBaiduORC() {
        // The guard covers face init only, so the OCR token and camera helper init run again on
        // each call until face init has succeeded.
        if (isInitFace) {
            return;
        }
        //        AccessToken
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                SystemOutClass.syso("orcToken", "成功");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                error.printStackTrace();
                // Errors are only logged; nothing here retries.
                SystemOutClass.syso("orcToken失败", error.getMessage());
            }
        }, "aip.license", this);

        //本地质量控制
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
            @Override
            public void onError(int errorCode, Throwable e) {
                String msg;
                // The three known codes map to fixed messages, and any other code is logged as its
                // number.
                switch (errorCode) {
                    case 10:
                        msg = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    case 11:
                        msg = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        msg = "本地质量控制";
                        break;
                    default:
                        msg = String.valueOf(errorCode);
                }

                SystemOutClass.syso("本地质量控制初始化错误，错误原因", msg);
            }
        });

        // Uses the license id and name from Constants; only the success callback changes
        // isInitFace.
        FaceSDKManager.getInstance().initialize(this, Constants.BaiduLicenseID, Constants.BaiduLicenseName, new IInitCallback() {
            @Override
            public void initSuccess() {
                isInitFace = true;
                SystemOutClass.syso("百度人脸识别", "成功");
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                SystemOutClass.syso("百度人脸识别", "失败" + errMsg);
            }
        });
    }

    public static MyApplication getInstance() {
        return mInstance;
    }


    private void initAd() {
        // Empty string when no OAID has been stored; it is passed to the ad SDK as is.
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        MbInitListener MbInitListenner = new MbInitListener() {

            @Override
            public void success(String s, int i, String s1) {
                // initVideo is reached only from this success callback.
                initVideo();
                // Set after initVideo returns, which can be before DPSdk has finished starting.
                adInit = true;
            }
        };
        MbAdSdk.MbInit(mInstance, "YOUR_MB_APP_ID",
                ToolUtils.getAppVersion(false),
                BuildConfig.Channel_AD_ID, "",
                oaid, false, false,
                MbInitListenner);
    }

    // 初始化视频
    private void initVideo() {
        // The encrypt flag and auto start are set before AppLog.init consumes the config, and
        // DPSdk is initialised and started after AppLog.
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", BuildConfig.Channel_Id);
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        // 是否自动启动
        config.setAutoStart(true);
        AppLog.init(this, config);
        DPSdk.init(this, "SDK_Setting_5148076.json", new DPSdkConfig.Builder()
                .debug(false)
                .build());
        // Start is asynchronous, so isDPInited turns true some time after this method returns.
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String errMsg) {
                isDPInited = true;
            }
        });
    }
}
