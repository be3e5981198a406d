/*
 * Builds the app's main tabbed screen and runs the start-up checks around it. The navigation list
 * comes from the "nav" intent extra or, when that is missing or empty, from the server; getTab
 * then turns it into fragments and tabs. navResponses and fragments stay the same size and order,
 * and tab position i reads entry i of both. initUI also checks the app version, refreshes cached
 * user info, may show the adolescent-password dialog and may show a pop-up ad. Event bus messages
 * switch tabs, refresh user data or show and close that dialog. The scan button checks login,
 * opens a dialog, then asks for permissions before opening ScanActivity.
 */
package com.pelnoro.qwk.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.tools.MbInsert;
import com.mb.adsdk.tools.MbOther;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.adapter.ViewStateAdapter;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityMainBinding;
import com.pelnoro.qwk.dialog.DialogAdolescentPassword;
import com.pelnoro.qwk.dialog.DialogSaoYiSao;
import com.pelnoro.qwk.dialog.DialogVersion;
import com.pelnoro.qwk.dialog.PopPermissionTip;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.interfaces.SaoYiSaoClickListener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.requests.EventBusRequest;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.networds.responses.VersionResponse;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * Host activity for the tabbed pages; it registers itself on the default EventBus in initUI and
 * unregisters in onDestroy.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in getContentViewId; every view lookup in this class goes through this binding, so it
     * must exist before initUI touches tabMain or vpMain.
     */
    private ActivityMainBinding activityMainBinding;//视图
    private DialogSaoYiSao dialogSaoYiSao;
    private PopPermissionTip popPermissionTip;//权限弹窗
    private ViewStateAdapter viewStateAdapter;
    private int pageIndex = 0;
    /**
     * After getTab runs, entry i describes the page in fragments at index i and the tab at
     * position i; entries whose page class makes no fragment are removed.
     */
    private List<NavResponse> navResponses = new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed reload in onClick reruns initUI on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<BaseFragment> fragments = new ArrayList<>();
    private DialogAdolescentPassword dialogAdolescentPassword;
    /**
     * Time of the last back press that did not exit, in elapsedRealtime milliseconds.
     */
    private long mLastBackTime = -1;
    /**
     * Created only in getLocation, so it stays null until the user first grants the scan
     * permissions; onDestroy stops it when it is non-null.
     */
    public LocationClient mLocationClient = null;
    private MbInsert mbInsert;

    /**
     * Set to true before the pop-up ad loads and never reset here, so at most one insert ad is
     * loaded per activity instance.
     */
    private boolean isShowScreen = false;

    @Override
    protected View getContentViewId() {
        activityMainBinding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return activityMainBinding.getRoot();
    }

    @Override
    protected void initUI() {
        // initUI can run again through the reload button, and EventBus throws when the same
        // subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(MainActivity.this)) {
            EventBus.getDefault().register(this);
        }
        // Unchecked cast of the serialized extra; it is null when the caller passed no "nav"
        // extra.
        navResponses = (List<NavResponse>) getIntent().getSerializableExtra("nav");
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        activityMainBinding.tabMain.setBackgroundColor(getResources().getColor(R.color.white));
        // With no usable list the tabs are built later, in getNav's success callback; otherwise
        // they are built at once from the extra.
        if (navResponses == null || navResponses.isEmpty()) {
            if (navResponses == null) {
                navResponses = new ArrayList<>();
            }
            // Dismissed in both getNav callbacks.
            showLoadingDialog();
            // A device registration request goes out first when no token is stored.
            if (TextUtils.isEmpty(SecurePreferences.getInstance().getString(SpfKey.TOKEN, ""))) {
                getRegisterImei();
            }
            getNav();
        } else {
            getTab();
        }
        // These calls run on every initUI, so a reload repeats the version check, user refresh,
        // password dialog and ad check.
        getVersion();
        getMineInfo();
        showAdolesscent();
        //弹屏广告
        showHasAdv();
    }

    @Override
    protected void initViewListenner() {
        activityMainBinding.ivSao.setOnClickListener(this);
    }


    /**
     * 获取首页导航列表
     */
    private void getNav() {
        // Success with at least one item appends to navResponses, which is empty at this point,
        // and builds the tabs; an empty list or a failure shows the no-data state instead.
        UserManager.getNav(new ResponseResultListener<List<NavResponse>>() {
            @Override
            public void success(List<NavResponse> results, String toast) {
                dismissLoadingDialog();
                if (results.size() > 0) {
                    setNoData(false);
                    navResponses.addAll(results);
                    getTab();
                } else {
                    setNoData(true);
                }
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                setNoData(true);
            }
        });
    }

    /**
     * 获取导航
     */
    private void getTab() {
        // The loop walks a copy of navResponses because it removes entries from the real list.
        // Removing while iterating the list itself would throw ConcurrentModificationException.
        fragments.clear();
        for (NavResponse response : new ArrayList<>(navResponses)) {
            BaseFragment fragment;
            // A KSFragment entry keeps its tab but gets an EmptyFragment page; onConfigureTab
            // hides that tab's title and animation.
            if ("KSFragment".equals(response.getPageClass())) {
                fragment = createFragment("EmptyFragment");
            } else {
                fragment = createFragment(response.getPageClass());
            }
            // A page class this build does not know gets no tab, so later titles stay on their pages.
            if (fragment != null)
                fragments.add(fragment);
            else
                navResponses.remove(response);
        }
        // Swiping is off, so the page changes only through a tab tap or a MAIN_TAB event.
        activityMainBinding.vpMain.setUserInputEnabled(false);
        activityMainBinding.vpMain.setAdapter(viewStateAdapter = new ViewStateAdapter(MainActivity.this, fragments));
        // The mediator calls onConfigureTab once per page position and reads navResponses at that
        // position, so it relies on both lists having matching size and order.
        new TabLayoutMediator(activityMainBinding.tabMain, activityMainBinding.vpMain, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.tab_main_item);
                tab.view.setBackground(null);
                TextView title = tab.getCustomView().findViewById(R.id.tv_main);
                LottieAnimationView lottie = tab.getCustomView().findViewById(R.id.la_main);
                if (navResponses.get(position).getPageClass().equals("KSFragment")) {
                    title.setVisibility(View.GONE);
                    lottie.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    lottie.setVisibility(View.VISIBLE);
                }
                title.setTextColor(getResources().getColor(R.color.color_666666));
                title.setText(navResponses.get(position).getName());
                // Each tab's icon is a Lottie animation loaded from the URL in the navigation
                // entry; it plays only when the tab is selected.
                lottie.setAnimationFromUrl(navResponses.get(position).getJs());
            }
        }).attach();
        // Tab 0 is the one shown first, and it is selected before the listener below is added, so
        // its black title and playing animation are set here by hand.
        TabLayout.Tab tab = activityMainBinding.tabMain.getTabAt(0);
        // Fallback in case the mediator left tab 0 without the custom layout that the following
        // lookups need.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_main_item);
        }
        TextView titleSel = tab.getCustomView().findViewById(R.id.tv_main);
        titleSel.setTextColor(getResources().getColor(R.color.black));
        LottieAnimationView lottieSel = tab.getCustomView().findViewById(R.id.la_main);
        lottieSel.playAnimation();
        // Keeps one page on each side of the current page alive.
        activityMainBinding.vpMain.setOffscreenPageLimit(1);
        activityMainBinding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and unselection both go through selectTab; reselecting a tab does
                // nothing.
                selectTab(tab, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab(tab, 2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 切换tab操作
     *
     * @param tab
     * @param type 1选择，2取消选择
     */
    private void selectTab(TabLayout.Tab tab, int type) {
        // The tab's custom view always has the tv_main and la_main views inflated from
        // tab_main_item.
        View v = tab.getCustomView();
        LottieAnimationView lottie = v.findViewById(R.id.la_main);
        TextView title = v.findViewById(R.id.tv_main);
        // For type 1, the page class is stored under MAINTAB and the animation plays. A page class
        // that contains any of the four tab constants gets a white title on a black bar and a
        // black navigation bar. For example, a class containing Constants.FULL_TAB goes dark, and
        // any other class gets a black title on white.
        if (type == 1) {
            SecurePreferences.getInstance().edit().putString(SpfKey.MAINTAB, navResponses.get(tab.getPosition()).getPageClass()).apply();
            lottie.playAnimation();
            // The test uses contains rather than equals, so any page class name that includes one
            // of these constants gets the dark style.
            if (navResponses.get(tab.getPosition()).getPageClass().contains(Constants.FULL_TAB)
                    || navResponses.get(tab.getPosition()).getPageClass().contains(Constants.SMALL_VIDEO_TAB)
                    || navResponses.get(tab.getPosition()).getPageClass().contains(Constants.FIND_TAB)
                    || navResponses.get(tab.getPosition()).getPageClass().contains(Constants.KS_TAB)
            ) {
                title.setTextColor(getResources().getColor(R.color.white));
                activityMainBinding.tabMain.setBackgroundColor(getResources().getColor(R.color.black));
                mImmersionBar.navigationBarColor(R.color.black);
            } else {
                title.setTextColor(getResources().getColor(R.color.black));
                activityMainBinding.tabMain.setBackgroundColor(getResources().getColor(R.color.white));
                mImmersionBar.navigationBarColor(R.color.colorPrimary);
            }
        } else {
            // Unselecting pauses the animation and rewinds it to frame 0, so it starts from the
            // beginning the next time the tab is selected.
            lottie.pauseAnimation();
            lottie.setProgress(0);
            title.setTextColor(getResources().getColor(R.color.color_666666));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt only while getTab has never run, which is the case while the
        // navigation request is still pending or has failed.
        if (viewStateAdapter == null) {
            activityMainBinding.vpMain.setAdapter(viewStateAdapter = new ViewStateAdapter(MainActivity.this, fragments));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_reload) {
            // The loading dialog stays up during the 1000 ms delay, and initUI then repeats the
            // whole start-up sequence.
            showLoadingDialog();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initUI();
                }
            }, 1000);
        } else if (id == R.id.iv_sao) {
            // A stored user type of 4, which is also the default when none is stored, is treated
            // as not logged in and sends the user to login.
            if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
                jumpLogin(EventKey.LOGIN);
                return;
            }
            // The dialog is built once and reused; its flow ad is requested again before every
            // show.
            if (dialogSaoYiSao == null) {
                dialogSaoYiSao = new DialogSaoYiSao(MainActivity.this, 1, "", saoClickListener);
            }
            dialogSaoYiSao.getFlowAd();
            dialogSaoYiSao.show();
        }
    }

    private void getLocation() {
        // Both coordinates are blanked first, so readers see empty strings until this run gets a
        // valid fix.
        SecurePreferences.getInstance().edit().putString(SpfKey.LONGITUDE, "").apply();
        SecurePreferences.getInstance().edit().putString(SpfKey.LATITUDE, "").apply();
        mLocationClient = new LocationClient(this);
        //注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Callbacks without a country are ignored and the client keeps running. The first
                // one with a country stores longitude and latitude as strings and stops the
                // client.
                if (location == null || TextUtils.isEmpty(location.getCountry())) {
                    return;
                } else {
                    SystemOutClass.syso("定位纬度", location.getLatitude());
                    SystemOutClass.syso("定位位置", location.getAddress().address);
                    SystemOutClass.syso("定位经度", location.getLongitude());
                    SecurePreferences.getInstance().edit()
                            .putString(SpfKey.LONGITUDE, String.valueOf(location.getLongitude()))
                            .apply();
                    SecurePreferences.getInstance().edit()
                            .putString(SpfKey.LATITUDE, String.valueOf(location.getLatitude()))
                            .apply();
                    //停止定位
                    mLocationClient.stop();
                }
            }
        });
        //配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        //设置定位模式为高精度
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回百度经纬度坐标
        locationOption.setCoorType("bd09ll");
        //设置为0，即仅定位一次
        locationOption.setScanSpan(0);
        //使用gps
        locationOption.setOpenGps(true);
        //GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setLocationNotify(true);
        //stop的时候不杀死定位进程
        locationOption.setIgnoreKillProcess(true);
        // This option, the simulated-GPS option below and setIsNeedAddress are passed straight to
        // the location SDK.
        locationOption.SetIgnoreCacheException(false);
        //WiFi缓存有效期5分钟，超出有效期会先重新扫描WiFi再定位
        locationOption.setWifiCacheTimeOut(5 * 60 * 1000);
        locationOption.setEnableSimulateGps(false);
        //需要地址信息
        locationOption.setIsNeedAddress(true);
        mLocationClient.setLocOption(locationOption);
        //发起定位请求
        mLocationClient.start();
    }

    private void getVersion() {
        UserManager.getVersion(new ResponseResultListener<VersionResponse>() {
            @Override
            public void success(VersionResponse results, String toast) {
                // The check is plain string inequality, so any mismatch, whether the server
                // reports an older or a newer version, shows the version dialog.
                String versionNo = ToolUtils.getAppVersion(false);
                if (results != null && !versionNo.equals(results.getVersionNo())) {
                    new DialogVersion(MainActivity.this, results).show();
                }
            }

            @Override
            public void failed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 用户中心
     */
    private void getMineInfo() {
        // Guests (user type 4, or none stored) skip the request, so their cached values keep
        // whatever was stored before.
        if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
            return;
        }
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            public void success(MineResponse phoneResponse, String toast) {
                // Every field is cached in preferences for other screens. IS_POP_SCREEN is read by
                // showHasAdv, but this request is asynchronous, so the showHasAdv call in initUI
                // may still see the previous value.
                SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, phoneResponse.getUserType()).apply();
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.USERORC, phoneResponse.getOcr()).apply();
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.USERISREAL, phoneResponse.getUse()).apply();
                SecurePreferences.getInstance().edit().putInt(SpfKey.USERSTATE, phoneResponse.getStatus()).apply();
                SecurePreferences.getInstance().edit().putInt(SpfKey.OSSBT, phoneResponse.getOssbt()).apply();
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.MINESUCCESS, phoneResponse.getSuccess()).apply();
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.IS_POP_SCREEN, phoneResponse.isPopScreen()).apply();
                SecurePreferences.getInstance().edit().putString(SpfKey.ALIPYACCOUNT, phoneResponse.getAlipayAccount()).apply();
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 弹屏广告
     */
    private void showHasAdv() {
        // Three conditions must all hold before the ad check runs: the server flag is on, the
        // IS_CLOSE flag is off, and no ad has been loaded yet in this activity.
        boolean isClose = SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false);
        boolean screen = SecurePreferences.getInstance().getBoolean(SpfKey.IS_POP_SCREEN, false);
        if (screen && !isClose && !isShowScreen) {
            // The ad SDK is first asked whether an ad exists for the home slot; the insert ad is
            // loaded only when the answer is yes.
            MbOther.hasAdv(this, AdConstants.HOME_Insert, new MbHasAdsListener() {
                @Override
                public void onHasAds(boolean hasAds) {
                    if (hasAds) {
                        showInsert();
                    }
                }
            });
        }
    }

    /**
     * 弹屏
     */
    private void showInsert() {
        // Checked again because the hasAdv callback arrives later, and another path may have
        // started an ad in the meantime.
        if (isShowScreen) {
            return;
        }
        isShowScreen = true;
        String UseID = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
        showLoadingDialog();
        // mbInsert is assigned as soon as the constructor returns, and onAdCache calls showInsert
        // on this field once the ad is cached. On an error the loading dialog closes and nothing
        // is shown.
        mbInsert = new MbInsert(this, AdConstants.HOME_Insert, UseID, new MbInsertListener() {
            @Override
            public void onAdError(int i, String s, int i1) {
                dismissLoadingDialog();
            }

            @Override
            public void onAdCache() {
                dismissLoadingDialog();
                mbInsert.showInsert();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismiss() {

            }
        });
    }

    /**
     * String events use the default thread mode, so this handler runs on the thread that posted
     * the event.
     */
    @Subscribe
    public void refreshUser(String update) {
        if (update.equals(EventKey.MINE)) {
            getMineInfo();
        } else if (update.equals(EventKey.Operate_Success) && !isShowScreen) {
            showHasAdv();
        }
    }

    /**
     * 双击退出事件
     */
    @Override
    public void onBackPressed() {
        // elapsedRealtime is not affected by wall-clock changes. Example: a press at 10000 ms only
        // records that time; a second press at 12000 ms is 2000 ms later, so the activity closes;
        // a press at 14000 ms instead would be 4000 ms later and would only record the new time.
        long mCurrentTime = SystemClock.elapsedRealtime();
        if (mCurrentTime - mLastBackTime > 3000) {
            mLastBackTime = mCurrentTime;
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 扫一扫点击事件
     */
    SaoYiSaoClickListener saoClickListener = new SaoYiSaoClickListener() {
        @Override
        public void setGoToSaoClickListener() {
            //去扫码页面
            popPermissionTip = new PopPermissionTip(MainActivity.this, "权限使用说明：",
                    "当前需要扫码进行上机设置，需要申请【摄像头】权限 \n" +
                            "当前需要获取网吧位置进行上机设置，需要申请【定位】权限\n" +
                            "用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片设置图片验证等目的。需要申请【存储】权限");
            // The explanation popup is anchored to the tab bar's window and stays up until the
            // permission result arrives; it is then dismissed whether or not the permissions were
            // granted.
            popPermissionTip.showAtLocation(activityMainBinding.tabMain, Gravity.TOP, 0, 0);
            RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
            // On API 33 and above, the media-images and Bluetooth permissions are requested in
            // place of the external-storage permissions; both branches handle the result the same
            // way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                popPermissionTip.dismiss();
                                if (granted) {//同意了权限申请
                                    // The PERMISSION_LOCATION flag is persisted, so getLocation
                                    // runs only after the first grant ever, not on every scan.
                                    if (!SecurePreferences.getInstance().getBoolean(SpfKey.PERMISSION_LOCATION, false)) {
                                        SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERMISSION_LOCATION, true).apply();
                                        getLocation();
                                    }
                                    startActivity(new Intent(MainActivity.this, ScanActivity.class));
                                } else {//未同意权限申请
                                    ToastUtils.show("请开启定位,拍照,存储权限,否则无法扫码上机");
                                }
                            }
                        });
            } else {
                rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                popPermissionTip.dismiss();
                                if (granted) {//同意了权限申请
                                    // Same one-time location fetch as the API 33 branch;
                                    // ScanActivity opens on every grant.
                                    if (!SecurePreferences.getInstance().getBoolean(SpfKey.PERMISSION_LOCATION, false)) {
                                        SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERMISSION_LOCATION, true).apply();
                                        getLocation();
                                    }
                                    startActivity(new Intent(MainActivity.this, ScanActivity.class));
                                } else {//未同意权限申请
                                    ToastUtils.show("请开启定位,拍照,存储权限,否则无法扫码上机");
                                }
                            }
                        });
            }

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(EventBusRequest request) {
        // For MAIN_TAB, the event's context must be a decimal page index; Integer.valueOf throws
        // NumberFormatException for any other text.
        if (request.getName().equals(EventKey.MAIN_TAB)) {
            activityMainBinding.vpMain.setCurrentItem(Integer.valueOf(request.getContext()));
        } else if (request.getName().equals(EventKey.CLOSE_ADOLESS)) {
            // The dialog exists only after showAdolesscent has found a stored password, hence the
            // null check.
            if (dialogAdolescentPassword != null)
                dialogAdolescentPassword.dismiss();
        } else if (request.getName().equals(EventKey.SHOW_ADOLESS)) {
            showAdolesscent();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the share SDK so that its share and login flows started from
        // this activity receive them.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 青少年模式
     */
    private void showAdolesscent() {
        // A non-empty stored password means the mode is on. A new dialog is created on each call,
        // and confirming opens AdolesscentActivity with type 3.
        String pass = SecurePreferences.getInstance().getString(SpfKey.Adolesscent, "");
        if (!TextUtils.isEmpty(pass)) {
            dialogAdolescentPassword = new DialogAdolescentPassword(MainActivity.this);
            dialogAdolescentPassword.setOnConfirmListener(new DialogAdolescentPassword.OnConfirmListener() {
                @Override
                public void onConfirmClick() {
                    startActivity(new Intent(MainActivity.this, AdolesscentActivity.class).putExtra("type", 3));
                }
            });
            dialogAdolescentPassword.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initUI; the location client is stopped only if getLocation
        // ever created it.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
