/*
 * Builds the home screen: a vertical list of the user's net bars, a horizontal row of operate
 * entries, a notice hint, a greeting with avatar and one feed ad slot. initUI wires the views and
 * empty adapters, and initData then starts independent server requests whose callbacks fill their
 * own views. A stored user type of 4 (also the default when unset) takes the logged-out path, and
 * clicks that need an account send the user to login. The scan entry requests permissions, runs a
 * one-off location fix on the first grant, then opens the scan screen. EventBus string events
 * re-run parts of the loading.
 */
package com.pelnoro.qwk.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gyf.immersionbar.ImmersionBar;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.tools.MbFlow;
import com.mb.adsdk.tools.MbOther;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.BuildConfig;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.PersonalActivity;
import com.pelnoro.qwk.activities.ScanActivity;
import com.pelnoro.qwk.activities.VideoActivity;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.adapter.HomeCyberAdapter;
import com.pelnoro.qwk.adapter.HomeOperateAdapter;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.FragmentHomeBinding;
import com.pelnoro.qwk.dialog.DialogAdIdentifyHint;
import com.pelnoro.qwk.dialog.DialogGoWechat;
import com.pelnoro.qwk.dialog.DialogSaoYiSao;
import com.pelnoro.qwk.dialog.PopPermissionTip;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.interfaces.SaoYiSaoClickListener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.HomeOperateResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.NetBarResponse;
import com.pelnoro.qwk.networds.responses.ProtocolResponse;
import com.pelnoro.qwk.utils.ImageLoader;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.SystemOutClass;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private FragmentHomeBinding fragmentHomeBinding;
    private HomeCyberAdapter homeCyberAdapter;
    private HomeOperateAdapter homeOperateAdapter;
    private DialogSaoYiSao dialogSaoYiSao;
    private List<MbFlow> mbFlows = new ArrayList<>();
    /**
     * Set by a successful notice load. The hint dialog copies it only when first built, so a
     * dialog created by an early click keeps whatever value was here at that moment.
     */
    private String contentHtml;
    private DialogAdIdentifyHint dialogAdIdentifyHint;
    private DialogGoWechat dialogGoWechat;
    private PopPermissionTip popPermissionTip;
    /**
     * A new client is created on each getLocation call. It is stopped after the first accepted fix
     * or in onDestroy.
     */
    public LocationClient mLocationClient = null;
    /**
     * Set to true as soon as the ad availability check starts and never reset. Later getFlowAd
     * calls from this fragment, such as the Operate_Success event, therefore return early, and a
     * closed ad is not reloaded.
     */
    private boolean isShowFlow = false;

    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void initUI() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initUI safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Lets ImmersionBar offset the top personal bar so it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), fragmentHomeBinding.llGoPersonal);
        fragmentHomeBinding.recyclerViewHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentHomeBinding.recyclerViewHome.addItemDecoration(new SpaceItemDecoration(1, ToolUtils.dip2px(10), false));
        // Both adapters start with empty lists and are filled later through setData in the request
        // callbacks.
        homeCyberAdapter = new HomeCyberAdapter(getActivity(), new ArrayList<>());
        fragmentHomeBinding.recyclerViewHome.setAdapter(homeCyberAdapter);
        fragmentHomeBinding.rlTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // operateClickListener is a field initializer, so it already exists when initUI runs after
        // construction.
        homeOperateAdapter = new HomeOperateAdapter(getActivity(), new ArrayList<>(), operateClickListener);
        fragmentHomeBinding.rlTop.setAdapter(homeOperateAdapter);
    }

    @Override
    public void initViewListener() {
        fragmentHomeBinding.tvAdIdentifyHint.setOnClickListener(this);
        fragmentHomeBinding.tvLogin.setOnClickListener(this);
        fragmentHomeBinding.ivAdNoteHome.setOnClickListener(this);
        fragmentHomeBinding.llGoPersonal.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAdIdentifyHint();
        myBatData();
        getFlowAd();
        getHomeOperateData();
    }

    //获取广告识别提示信息
    public void getAdIdentifyHint() {
        UserManager.getWeb("notice", new ResponseResultListener<ProtocolResponse>() {
            @Override
            public void success(ProtocolResponse data, String msg) {
                // A null response or empty name hides the hint. Failure hides it in the same way.
                if (data != null && !TextUtils.isEmpty(data.getName())) {
                    fragmentHomeBinding.tvAdIdentifyHint.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.tvAdIdentifyHint.setText(data.getName());
                    contentHtml = data.getContentHtml();
                    boolean isCloseNotice = SecurePreferences.getInstance().getBoolean(SpfKey.isCloseNotice, false);
                    if (!isCloseNotice) {
                        // The flag is written before the dialog is shown, so the automatic popup
                        // happens at most once for as long as the stored preference survives.
                        // Later launches show only the clickable hint text.
                        SecurePreferences.getInstance().edit().putBoolean(SpfKey.isCloseNotice, true).apply();
                        // Reuses a dialog already built by a click on the hint.
                        if (dialogAdIdentifyHint == null) {
                            dialogAdIdentifyHint = new DialogAdIdentifyHint(getContext(), contentHtml);
                        }
                        dialogAdIdentifyHint.show();
                    }
                } else fragmentHomeBinding.tvAdIdentifyHint.setVisibility(View.GONE);
            }

            @Override
            public void failed(String code, String msg) {
                fragmentHomeBinding.tvAdIdentifyHint.setVisibility(View.GONE);
            }
        });
    }

    //获取首页运营入口数据
    public void getHomeOperateData() {
        UserManager.getListHomeResponse(new ResponseResultListener<List<HomeOperateResponse>>() {
            @Override
            public void success(List<HomeOperateResponse> data, String msg) {
                // A non-empty list shows the row. An empty list hides it, and a failure leaves the
                // row's visibility unchanged.
                if (!data.isEmpty()) {
                    fragmentHomeBinding.rlTop.setVisibility(View.VISIBLE);
                    homeOperateAdapter.setData(data);
                } else {
                    fragmentHomeBinding.rlTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
    }

    //获取网吧数据
    private void myBatData() {
        // Default 4 means a missing key is handled exactly like a stored 4: no list, the no-data
        // text and the login button.
        int userType = SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4);
        if (userType == 4) {
            fragmentHomeBinding.recyclerViewHome.setVisibility(View.GONE);
            fragmentHomeBinding.tvNodata.setVisibility(View.VISIBLE);
            fragmentHomeBinding.tvLogin.setVisibility(View.VISIBLE);
            fragmentHomeBinding.tvHello.setText("\uD83D\uDC4BHello");
            fragmentHomeBinding.ivHomeHead.setImageResource(R.mipmap.head_default_home);
        } else {
            fragmentHomeBinding.tvLogin.setVisibility(View.GONE);
            // Logged-in path: the profile request and the bar list request run in parallel, and
            // each one updates only its own views.
            getInfo();
            UserManager.getMyBar(new ResponseResultListener<List<NetBarResponse>>() {
                @Override
                public void success(List<NetBarResponse> data, String msg) {
                    // Any bars show the list and hide the no-data text. An empty list or a failure
                    // does the reverse.
                    if (!data.isEmpty()) {
                        fragmentHomeBinding.recyclerViewHome.setVisibility(View.VISIBLE);
                        homeCyberAdapter.setData(data);
                        fragmentHomeBinding.tvNodata.setVisibility(View.GONE);
                    } else {
                        fragmentHomeBinding.recyclerViewHome.setVisibility(View.GONE);
                        fragmentHomeBinding.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failed(String code, String msg) {
                    fragmentHomeBinding.recyclerViewHome.setVisibility(View.GONE);
                    fragmentHomeBinding.tvNodata.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    //获取个人信息
    private void getInfo() {
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse data, String msg) {
                fragmentHomeBinding.tvHello.setText("\uD83D\uDC4BHello，" + data.getName());
                // The avatar URL is the oss prefix joined directly to the avatar path, for example
                // prefix "host/" plus "a.png" gives "host/a.png". The default head image is passed
                // as the fallback argument.
                String avatarUrl = data.getOss() + data.getAvatar();
                ImageLoader.loadImage(avatarUrl, fragmentHomeBinding.ivHomeHead, R.mipmap.head_default_home);
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The hint and close-ad clicks are handled before the login check, so they work without an
        // account.
        if (view.getId() == R.id.tv_adIdentifyHint) {
            if (dialogAdIdentifyHint == null) {
                dialogAdIdentifyHint = new DialogAdIdentifyHint(getContext(), contentHtml);
            }
            dialogAdIdentifyHint.show();
            return;
        }
        if (view.getId() == R.id.iv_adNoteHome) {
            // Removes the ad view and hides the close icon. Because isShowFlow stays true, no new
            // ad is requested while this fragment lives.
            fragmentHomeBinding.flHomeAd.removeAllViews();
            fragmentHomeBinding.flHomeAd.setVisibility(View.GONE);
            fragmentHomeBinding.ivAdNoteHome.setVisibility(View.GONE);
            return;
        }
        // Reached by tvLogin and llGoPersonal. For a type-4 user both go to login; tvLogin is
        // hidden for other users.
        if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
            ((BaseActivity) getActivity()).jumpLogin(EventKey.LOGIN);
            return;
        }
        if (view.getId() == R.id.ll_goPersonal) {//个人信息
            Intent intent = new Intent(getActivity(), PersonalActivity.class);
            startActivity(intent);
        }
    }

    //定位
    private void getLocation() {
        // Clears the stored coordinates first, so a fix that never arrives leaves empty strings
        // instead of an old position.
        SecurePreferences.getInstance().edit().putString(SpfKey.LONGITUDE, "").apply();
        SecurePreferences.getInstance().edit().putString(SpfKey.LATITUDE, "").apply();
        // 声明LocationClient类
        mLocationClient = new LocationClient(getActivity());
        // 注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix is accepted only when it has a non-empty country. Otherwise nothing is
                // stored and the client is not stopped here.
                if (location != null && !TextUtils.isEmpty(location.getCountry())) {
                    SystemOutClass.syso("定位纬度", location.getLatitude());
                    SystemOutClass.syso("定位位置", location.getAddress().address);
                    SystemOutClass.syso("定位经度", location.getLongitude());
                    SecurePreferences.getInstance().edit().putString(SpfKey.LONGITUDE, String.valueOf(location.getLongitude())).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.LATITUDE, String.valueOf(location.getLatitude())).apply();
                    // Stops the client once the coordinates are saved, so the listener stores only
                    // this one fix.
                    mLocationClient.stop();
                }
            }
        });

        LocationClientOption option = new LocationClientOption();

        // 设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回百度经纬度坐标
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    //获取信息流广告
    private void getFlowAd() {
        // The IS_CLOSE flag blocks the ad outright. Otherwise the ad is skipped only when the
        // build limits ads and barNum is 0. For example, Limitation_AD true with barNum 0 skips
        // it, while barNum 2 proceeds.
        boolean isClose = SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false);
        int barNum = SecurePreferences.getInstance().getInt(SpfKey.BarNum, 0);
        if (isClose)
            return;
        if (!(BuildConfig.Limitation_AD && barNum == 0)) {
            if (isShowFlow)
                return;
            isShowFlow = true;
            // The interstitial slot is checked first only to learn whether it has ads. The feed ad
            // is requested only when the feed slot itself reports ads.
            MbOther.hasAdv(getActivity(), AdConstants.HOME_Insert, new MbHasAdsListener() {
                @Override
                public void onHasAds(boolean InsertHasAds) {
                    MbOther.hasAdv(getContext(), AdConstants.FLOW_HOME, new MbHasAdsListener() {
                        @Override
                        public void onHasAds(boolean flowHasAds) {
                            boolean isPopScreen = SecurePreferences.getInstance().getBoolean(SpfKey.IS_POP_SCREEN, false);
                            if (flowHasAds) {
                                // The loading dialog is skipped only when the pop-screen flag is
                                // true and an interstitial is available. For example, true/true
                                // gives false, and any other pair gives true.
                                requestFlowAd(!isPopScreen || !InsertHasAds);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The argument is a boxed Boolean, so the primitive expression passed in is autoboxed.
     */
    private void requestFlowAd(Boolean isShowLoading) {
        String user = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
        if (isShowLoading) {
            showLoadingDialog();
        }
        new MbFlow(
                getActivity(),
                AdConstants.FLOW_HOME,
                user,
                ToolUtils.getScreenWidth(true) - 42,
                new MbFlowListener() {
                    @Override
                    public void onAdError(int code, String s) {
                        // Error and load both dismiss the loading dialog, so it closes whether or
                        // not an ad arrives.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onAdLoad(View view) {
                        dismissLoadingDialog();
                        // A null view leaves the container as it was.
                        if (view != null) {
                            fragmentHomeBinding.flHomeAd.removeAllViews();
                            fragmentHomeBinding.flHomeAd.addView(view);
                            fragmentHomeBinding.flHomeAd.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdShow(View view, float v) {
                        // The card background, padding and close icon are applied only once the ad
                        // is actually shown.
                        fragmentHomeBinding.flHomeAd.setBackgroundResource(R.drawable.shape_solidfff_12dp);
                        fragmentHomeBinding.flHomeAd.setPadding(ToolUtils.dip2px(5), ToolUtils.dip2px(10), ToolUtils.dip2px(5), ToolUtils.dip2px(5));
                        fragmentHomeBinding.ivAdNoteHome.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdDismiss(View view) {
                        // Undoes the load and show steps, leaving the slot hidden.
                        fragmentHomeBinding.flHomeAd.removeAllViews();
                        fragmentHomeBinding.flHomeAd.setVisibility(View.GONE);
                        fragmentHomeBinding.ivAdNoteHome.setVisibility(View.GONE);
                    }
                });
    }

    //扫一扫权限申请监听
    SaoYiSaoClickListener saoClickListener = new SaoYiSaoClickListener() {
        @Override
        public void setGoToSaoClickListener() {
            // The explanation popup stays at the top while the system permission prompts run, and
            // it is dismissed when the result arrives, whether granted or not.
            popPermissionTip = new PopPermissionTip(getActivity(),
                    "权限使用说明：",
                    "当前需要扫码进行上机设置，需要申请【摄像头】权限 \n当前需要获取网吧位置进行上机设置，需要申请【定位】权限\n用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片设置图片验证等目的。需要申请【存储】权限");
            popPermissionTip.showAtLocation(fragmentHomeBinding.rlTop, Gravity.TOP, 0, 0);
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // On API 33 and above, media-image and Bluetooth permissions replace the legacy
            // storage pair requested in the other branch.
            if (Build.VERSION.SDK_INT >= 33) {
                // RxPermissions emits a single Boolean that is true only when every listed
                // permission is granted.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                popPermissionTip.dismiss();
                                if (aBoolean) {
                                    // The location fix runs only on the first full grant, because
                                    // the stored flag is set right away. The scan screen opens on
                                    // every grant.
                                    if (!SecurePreferences.getInstance().getBoolean(SpfKey.PERMISSION_LOCATION, false)) {
                                        SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERMISSION_LOCATION, true).apply();
                                        getLocation();
                                    }
                                    startActivity(new Intent(getActivity(), ScanActivity.class));
                                } else {
                                    ToastUtils.show("请开启定位,拍照,存储权限,否则无法扫码上机");
                                }
                            }
                        });
            } else {
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                popPermissionTip.dismiss();
                                if (aBoolean) {
                                    // Same first-grant location rule as the API 33 branch.
                                    if (!SecurePreferences.getInstance().getBoolean(SpfKey.PERMISSION_LOCATION, false)) {
                                        SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERMISSION_LOCATION, true).apply();
                                        getLocation();
                                    }
                                    startActivity(new Intent(getActivity(), ScanActivity.class));
                                } else {
                                    ToastUtils.show("请开启定位,拍照,存储权限,否则无法扫码上机");
                                }
                            }
                        });
            }

        }
    };
    //首页运营入口点击监听
    AdapterClickListener operateClickListener = new AdapterClickListener<HomeOperateResponse>() {
        @Override
        public void setOnItemClickListener(int position, HomeOperateResponse data) {
            // The entry's code string selects the action. A null entry, an empty code or an
            // unknown code does nothing.
            if (data != null && !TextUtils.isEmpty(data.getCode())) {
                switch (data.getCode()) {
                    case "scan":
                        // Scanning needs an account, so a type-4 user is sent to login instead.
                        if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
                            ((BaseActivity) getActivity()).jumpLogin(EventKey.LOGIN);
                            return;
                        }
                        // The scan dialog is built once and reused. getFlowAd runs before each
                        // show so every opening requests its own ad.
                        if (dialogSaoYiSao == null) {
                            dialogSaoYiSao = new DialogSaoYiSao(getActivity(), 1, "", saoClickListener);
                        }
                        dialogSaoYiSao.getFlowAd();
                        dialogSaoYiSao.show();
                        break;
                    case "movie":
                        // Built with the first movie entry's data and reused afterwards, so later
                        // clicks show that same data.
                        if (dialogGoWechat == null) {
                            dialogGoWechat = new DialogGoWechat(getContext(), data);
                        }
                        dialogGoWechat.show();
                        break;
                    case "video":
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Receives string events posted on the default EventBus. MINE reloads the whole user section,
     * HOMECHAGE reloads only the profile, and Operate_Success retries the feed ad, which returns
     * early once isShowFlow is set.
     */
    @Subscribe
    public void refreshUser(String event) {
        if (event.equals(EventKey.MINE)) {
            myBatData();
        } else if (event.equals(EventKey.HOMECHAGE)) {
            getInfo();
        } else if (event.equals(EventKey.Operate_Success)) {
            getFlowAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initUI, so the destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
        for (MbFlow flow : mbFlows) {
            flow.isDestroy();
        }
        // The client exists only if getLocation ran at some point.
        if (mLocationClient != null)
            mLocationClient.stop();
    }
}
