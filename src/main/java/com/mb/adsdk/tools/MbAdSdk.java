/*
 * Bootstraps the ad layer and starts the ad SDKs the server selects. A constructor checks the API
 * address, app and channel, then stores them with device identifiers in ConfigStore and AdQuota.
 * It waits for the asynchronous OAID lookup and, in the second form, obtains a risk token through
 * MSManager before it sends an init request. The networks listed in the response decide whether
 * TTAdSdk, KsAdSDK or both are started, and when both are, KsAdSDK starts only after TTAdSdk
 * reports. All state is static, so the context, listener, per-network flags and the last applied
 * segment channel are shared by every instance and by the public static init methods, which read
 * the context a constructor stored.
 */
package com.mb.adsdk.tools;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.mb.adsdk.AdQuota;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.ConfigStore;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbFidListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.networks.request.AdInitRequest;
import com.mb.adsdk.networks.response.AdResponse;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.MSConfig;
import com.volcengine.mobsecBiz.metasec.ml.MSManager;
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MbAdSdk {
    /**
     * Static, although the constructors assign it through this, so it is shared. The static init
     * methods need it to be set before they run, otherwise the SDK init calls receive null.
     */
    private static Context mbContext;
    /**
     * Shared listener for the init request. The latest constructor call replaces it, and initSdk's
     * callbacks report through whichever listener is current when the response arrives.
     */
    private static MbInitListener mbInitListener;
    private static Boolean gromoreInit = false; //穿山甲Gromore聚合指定平台是否初始化完成
    private static Boolean gdtInit = false; //广点通是否初始化,指定平台
    private static Boolean kuaisInit = false; //快手是否初始化,指定平台
    private static Boolean topOnInit = false; //TopOn是否初始化,指定平台
    private static Boolean isGdtAd = false; //是否广点通广告
    private static Boolean isKsAd = false; //是否快手广告
    private static Boolean isTopOn = false; //是否TopOn广告
    private static Boolean isGromore = false; //是否使用穿山甲
    private static String ksAppId = ""; //快手appId
    /**
     * Last segment channel pushed to the mediation manager. An empty string means no channel is
     * applied. TtInit compares against it so it pushes a segment only when the value changes.
     */
    private static String adgroupChannel = ""; //投放渠道

    /**
     * Empty until an init response containing a KuaiS slot has been processed. After that it holds
     * that slot's union app id.
     */
    public static String getKsAppId(){
        return ksAppId;
    }

    /**
     * 应用的初始化入口: Api地址取自设置qwk.adUrl, API通信Key取自qwk.adKey(默认DEFAULT_ECB_KEY)
     * @param clientId 应用传入oaid
     */
    public static void MbInit(Context mbContext, String appId, String apiVersion, String channelId, String token, String clientId, Boolean debug, Boolean personal, MbInitListener mbInitListener) {
        // The instance is discarded, because the constructor does its work through static state
        // and callbacks. apiKey is passed as an empty string. If the qwk.adUrl property is unset,
        // the empty URL fails validation and the listener gets false at once.
        new MbAdSdk(mbContext, System.getProperty("qwk.adUrl", ""), appId, channelId, token, clientId, "",
                System.getProperty("qwk.adKey", DEFAULT_ECB_KEY), apiVersion, debug, mbInitListener);
    }

    /**
     * Fallback ECB key used by MbInit when the qwk.adKey system property is absent.
     */
    public static final String DEFAULT_ECB_KEY = "qwkMbAdEcbKey202";

    /**
     *
     * @param mbContext  上下文
     * @param apiUrl Api地址
     * @param appId 应用AppID
     * @param channelId 渠道ID
     * @param token Token
     * @param clientId ClientId
     * @param apiKey Api Key
     * @param ecbKey API通信Key
     * @param apiVersion Api版本号
     * @param debug 是否开启调试
     * @param mbInitListener 初始化结果回调
     */
    public MbAdSdk(Context mbContext, String apiUrl, String appId, String channelId, String token, String clientId, String apiKey, String ecbKey, String apiVersion, Boolean debug, MbInitListener mbInitListener) {

        // Validation happens before anything is stored, so on failure no state changes and the
        // listener is told false synchronously. debug is unboxed here, so it must not be null.
        if(TextUtils.isEmpty(apiUrl) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(channelId)){
            if(debug){
                System.out.println("apiUrl,appId,channelId存在空值");
            }
            mbInitListener.success(false);
            return;
        }

        this.mbContext = mbContext;
        new ConfigStore(mbContext);
        // AdQuota receives debug and the device identifiers as static values before the request.
        // The OAID is filled in later, inside the callback.
        AdQuota.debug = debug;

        AdQuota.androidId = DeviceUtils.getAndroidID(mbContext);
        AdQuota.imei = DeviceUtils.getImei(mbContext);
        AdQuota.appVersion = DeviceUtils.getAppVersion(mbContext);
        // These keys hold the connection settings for the API layer. initVolcano reads mbChannelId
        // back from this store.
        ConfigStore.getInstance().put("mbApiUrl", apiUrl);
        ConfigStore.getInstance().put("mbChannelId", channelId);
        ConfigStore.getInstance().put("mbAppId", appId);
        ConfigStore.getInstance().put("mbToken", token);
        ConfigStore.getInstance().put("mbClientId", clientId);
        ConfigStore.getInstance().put("mbApiVersion", apiVersion);
        ConfigStore.getInstance().put("mbApiKey", apiKey);
        ConfigStore.getInstance().put("mbEcbKey", ecbKey);
        this.mbInitListener = mbInitListener;
        // The init request is sent only from this callback, so AdQuota.oaid is always set before
        // initSdk builds its request.
        DeviceUtils.getOaid(this.mbContext, new MbFidListener() {
            @Override
            public void success(String oaid) {
                AdQuota.oaid = oaid;
                initSdk("");
            }
        });
    }

    /**
     *
     * @param mbContext  上下文
     * @param apiUrl Api地址
     * @param appId 应用AppID
     * @param channelId 渠道ID
     * @param token Token
     * @param clientId ClientId
     * @param apiKey Api Key
     * @param ecbKey API通信Key
     * @param apiVersion Api版本号
     * @param volAppId //火山引擎MsAppId
     * @param volLicense //火山引擎License
     * @param debug 是否开启调试
     * @param mbInitListener 初始化结果回调
     */
    public MbAdSdk(Context mbContext, String apiUrl, String appId, String channelId, String token, String clientId, String apiKey, String ecbKey, String apiVersion, String volAppId, String volLicense, Boolean debug, MbInitListener mbInitListener) {

        // Same check as the other constructor: an empty apiUrl, appId or channelId gives a
        // synchronous false, and nothing is stored.
        if(TextUtils.isEmpty(apiUrl) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(channelId)){
            if(debug){
                System.out.println("apiUrl,appId,channelId存在空值");
            }
            mbInitListener.success(false);
            return;
        }

        this.mbContext = mbContext;
        new ConfigStore(mbContext);
        AdQuota.debug = debug;

        AdQuota.androidId = DeviceUtils.getAndroidID(mbContext);
        AdQuota.imei = DeviceUtils.getImei(mbContext);
        AdQuota.appVersion = DeviceUtils.getAppVersion(mbContext);
        ConfigStore.getInstance().put("mbApiUrl", apiUrl);
        ConfigStore.getInstance().put("mbChannelId", channelId);
        ConfigStore.getInstance().put("mbAppId", appId);
        ConfigStore.getInstance().put("mbToken", token);
        ConfigStore.getInstance().put("mbClientId", clientId);
        ConfigStore.getInstance().put("mbApiVersion", apiVersion);
        ConfigStore.getInstance().put("mbApiKey", apiKey);
        ConfigStore.getInstance().put("mbEcbKey", ecbKey);
        // The volcano credentials are stored alongside the other settings. initVolcano also
        // receives them directly as arguments.
        ConfigStore.getInstance().put("mbVolAppId", volAppId);
        ConfigStore.getInstance().put("mbVolLicense", volLicense);
        this.mbInitListener = mbInitListener;

        // The OAID must be known before the token step, so initVolcano runs only after this lookup
        // completes.
        DeviceUtils.getOaid(this.mbContext, new MbFidListener() {
            @Override
            public void success(String oaid) {
                AdQuota.oaid = oaid;
                initVolcano(volAppId, volLicense);
            }
        });
    }

    /**
     * init火山引擎和请求风控信息
     * @param volAppId //火山引擎MsAppId
     * @param volLicense //火山引擎License
     */
    private void initVolcano(String volAppId, String volLicense) {

        // The channel id stored by the constructor is attached to the MSConfig.
        String mbChannelId = ConfigStore.getInstance().get("mbChannelId");
        // With missing credentials or no MSManager class on the classpath, the token step is
        // skipped and the request goes out without a token.
        if(TextUtils.isEmpty(volAppId) || TextUtils.isEmpty(volLicense) || !ClassChecker.isClassAvailable("com.volcengine.mobsecBiz.metasec.ml.MSManager")){
            initSdk("");
            return;
        }
        // A manager already registered for this app id is reused, and its current token is sent
        // straight away instead of initializing a new one.
        MSManager msManager = MSManagerUtils.get(volAppId);

        if(msManager == null){
            // The observer makes the init request wait for the token: initSdk runs from
            // onTokenLoaded, not from this method.
            MSConfig.Builder builder = new MSConfig.Builder(volAppId, volLicense, 290).setChannel(mbChannelId).
                    addDataObserver(new ITokenObserver() {
                        @Override
                        public void onTokenLoaded(String token) {
                            initSdk(token);
                        }
                    });

            MSConfig trackConfig = builder.build();
            MSManagerUtils.init(mbContext, trackConfig);
            // Starts loading the token, which eventually fires the observer registered above.
            MSManagerUtils.initToken(volAppId);
        }else{
            initSdk(msManager.getToken());
        }
    }

    /**
     * The token is optional. An empty string leaves it off the request, while device model and
     * brand are always sent.
     */
    private void initSdk(String token) {
        AdInitRequest request = new AdInitRequest();
        request.setChannel(5);
        request.setModel(android.os.Build.MODEL);
        request.setDeviceBrand(Build.BRAND);

        // Only a non-empty token is set, so both the skip path and the reuse path can pass an
        // empty string safely.
        if(!TextUtils.isEmpty(token)){
            request.setToken(token);
        }

        AdApi adApi = ServiceLocator.getInstance().get(AdApi.class);
        // The shared listener receives exactly one boolean from this request: false on transport
        // failure, true once the selected SDKs report.
        new ApiCaller().call(adApi.requestInit(request), new MbApiListener<AdResponse>(){

            @Override
            public void onFailure(int code, @NonNull String errMsg) {
                mbInitListener.success(false);
            }

            @Override
            public void onSuccess(@Nullable AdResponse data, @NonNull String errMsg) {
                AdResponse.AdSlots ttAdSlots = null;
                AdResponse.AdSlots ksAdSlots = null;
                // Only KuaiS and GroMore/Pangolin codes are used here, and other networks in the
                // list are ignored. If several slots share a kind, the last one wins. For example,
                // GroMore followed by Pangolin leaves ttAdSlots as the Pangolin slot.
                if (null != data.getAdNetworks()) {
                    for (AdResponse.AdSlots adSlots : data.getAdNetworks()) {
                        if(adSlots.getAdUnion() == AdEnum.KuaiS.getCode()){
                            ksAppId = adSlots.getUnionAppId();
                            ksAdSlots = adSlots;
                        }else if(adSlots.getAdUnion() == AdEnum.GroMore.getCode() || adSlots.getAdUnion() == AdEnum.Pangolin.getCode()){
                            ttAdSlots = adSlots;
                        }
                    }
                }

                // Copied before the branching, so these counts are stored even when no SDK slot is
                // present.
                AdQuota.loginDunNum = data.getLoginDunNum();
                AdQuota.txDunNum = data.getTxDunNum();
                AdQuota.inspireDunNum = data.getInspireDunNum();

                //都没有配置,则直接初始化成功
                if(ttAdSlots == null && ksAdSlots == null){
                    mbInitListener.success(true);
                    return;
                }

                //都有配置,则都初始化
                if(ttAdSlots != null && ksAdSlots != null) {

                    // ksAdSlots is reassigned in the loop, so it is not effectively final. This
                    // copy lets the anonymous listener capture it.
                    AdResponse.AdSlots finalKsAdSlots = ksAdSlots;
                    TtInit(ttAdSlots, new MbInitAdListener(){
                        @Override
                        public void success(boolean data) {
                            KsInit(finalKsAdSlots, new MbInitAdListener(){
                                @Override
                                public void success(boolean data) {
                                    mbInitListener.success(true);
                                }
                            });
                        }
                    });
                    return;
                }

                //只有穿山甲
                if (ttAdSlots != null) {

                    TtInit(ttAdSlots, new MbInitAdListener() {
                        @Override
                        public void success(boolean data) {
                            mbInitListener.success(true);
                        }
                    });
                    return;
                }

                //只有快手
                KsInit(ksAdSlots, new MbInitAdListener() {
                    @Override
                    public void success(boolean data) {
                        mbInitListener.success(true);
                    }
                });
            }
        });
    }

    /**
     * 穿山甲(GroMore聚合)
     */
    public static void TtInit(AdResponse.AdSlots ttAdSlots, MbInitAdListener mbInitAdListener) {

        // Without the TTAdSdk class the caller is told false.
        if(!ClassChecker.isClassAvailable("com.bytedance.sdk.openadsdk.TTAdSdk")){
            mbInitAdListener.success(false);
            return;
        }

        // Once the SDK is ready, only the segment channel is reconciled. For example, with
        // adgroupChannel "a", a slot channel of "b" pushes a new segment with "b", a slot channel
        // of "a" does nothing, and a missing channel pushes an empty segment and resets the field
        // to "". The value is cast to String, so a non-string value throws ClassCastException.
        if (TTAdSdk.isSdkReady()){
            //已经初始化,且渠道变了
            if (ttAdSlots.getFlowProps() != null) {
                if (ttAdSlots.getFlowProps().get("adgroup_channel") != null) {
                    if (!adgroupChannel.equals(ttAdSlots.getFlowProps().get("adgroup_channel"))) {
                        adgroupChannel = (String) ttAdSlots.getFlowProps().get("adgroup_channel");
                        MediationConfigUserInfoForSegment segment1 = new MediationConfigUserInfoForSegment();
                        segment1.setChannel((String) ttAdSlots.getFlowProps().get("adgroup_channel"));
                        TTAdSdk.getMediationManager().setUserInfoForSegment(segment1);
                    }
                } else {
                    if (!TextUtils.isEmpty(adgroupChannel)) {
                        adgroupChannel = "";
                        MediationConfigUserInfoForSegment segment2 = new MediationConfigUserInfoForSegment();
                        TTAdSdk.getMediationManager().setUserInfoForSegment(segment2);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(adgroupChannel)) {
                    adgroupChannel = "";
                    MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
                    TTAdSdk.getMediationManager().setUserInfoForSegment(segment);
                }
            }

            mbInitAdListener.success(true);
            return;
        }

        // Start was already requested but the SDK is not ready. The caller gets the current
        // gromoreInit, which stays false while start is pending or after a failure, and no second
        // init is attempted.
        if (isGromore) {
            mbInitAdListener.success(gromoreInit);
            return;
        }

        //初始化TTAdSDK-聚合
        TTAdSdk.init(mbContext, ttConfig(ttAdSlots));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                mbInitAdListener.success(false);
            }

            @Override
            public void success() {
                gromoreInit = true;
                mbInitAdListener.success(true);
            }
        });
        // Set after start is called, so every later call before readiness takes the branch above.
        isGromore = true;
    }

    /**
     * TopOn
     */
    public static void topOnInit(AdResponse.AdSlots topOnAdSlots, MbInitAdListener mbInitAdListener) {
        // Without the ATSDK class the caller is told false.
        if(!ClassChecker.isClassAvailable("com.anythink.core.api.ATSDK")){
            mbInitAdListener.success(false);
            return;
        }

        if(topOnInit){
            mbInitAdListener.success(true);
            return;
        }

        if(isTopOn){
            mbInitAdListener.success(topOnInit);
            return;
        }

        // The slot's adgroup channel is passed to TopOn as a "channel" custom value only when
        // flowProps contains it.
        Map<String, Object> btyMap = new HashMap<>();
        if(topOnAdSlots.getFlowProps() != null && topOnAdSlots.getFlowProps().get("adgroup_channel") != null) {
            btyMap.put("channel", topOnAdSlots.getFlowProps().get("adgroup_channel"));
        }
        ATSDK.initCustomMap(btyMap);
        ATSDK.setNetworkLogDebug(AdQuota.debug);
        // Both the union app id and the app key come from the slot.
        ATSDK.init(mbContext, topOnAdSlots.getUnionAppId(), topOnAdSlots.getUnionAppKey());
        ATSDK.start();
        isTopOn = true;
        // Marked done right after start() without waiting for a callback. Later calls therefore
        // return true at once.
        topOnInit = true;
        mbInitAdListener.success(true);
    }

    /**
     * 广点通
     */
    public static void GdtInit(AdResponse.AdSlots gdtAdSlots, MbInitAdListener mbInitAdListener) {

        // Without the GDTAdSdk class the caller is told false.
        if(!ClassChecker.isClassAvailable("com.qq.e.comm.managers.GDTAdSdk")){
            mbInitAdListener.success(false);
            return;
        }

        if(gdtInit){
            mbInitAdListener.success(true);
            return;
        }

        // Start is already in flight, so the caller gets gdtInit, which is false until
        // onStartSuccess.
        if(isGdtAd){
            mbInitAdListener.success(gdtInit);
            return;
        }

        //初始化SDK配置
        HashMap<String, Boolean> btyMap = new HashMap<>();
        // Global settings are applied before initWithoutStart, so they are in place when start
        // runs.
        btyMap.put("soate", false);
        GlobalSetting.setConvOptimizeInfo(btyMap);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // Init and start are split: initWithoutStart registers the app id, and start reports the
        // result through the listener.
        GDTAdSdk.initWithoutStart(mbContext, gdtAdSlots.getUnionAppId());
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                mbInitAdListener.success(false);
            }

            @Override
            public void onStartSuccess() {
                gdtInit = true;
                mbInitAdListener.success(true);
            }
        });
        // Set after start is requested, so a repeat call made before the callback does not
        // initialize again.
        isGdtAd = true;
    }

    /**
     * 快手
     */
    public static void KsInit(AdResponse.AdSlots ksAdSlots, MbInitAdListener mbInitAdListener) {
        //未集成快手SDK时也视为初始化完成

        if(!ClassChecker.isClassAvailable("com.kwad.sdk.api.KsAdSDK")){
            // Unlike the other networks, a missing KsAdSDK class counts as success, so the chained
            // init in initSdk still completes with true.
            mbInitAdListener.success(true);
            return;
        }

        // Already started successfully, so the caller gets true.
        if(kuaisInit){
            mbInitAdListener.success(true);
            return;
        }

        // Start is pending, so the caller gets kuaisInit, which is false until onSuccess.
        if(isKsAd){
            mbInitAdListener.success(kuaisInit);
            return;
        }

        //快手广告SDK初始化
        KsAdSDK.init(mbContext, new SdkConfig.Builder()
                .appId(ksAdSlots.getUnionAppId())
                .showNotification(true)
                .debug(AdQuota.debug)
                .customController(new KsCustomController() {
                                      // The SDK may not read phone state or network state itself.
                                      // The IMEI is supplied from DeviceUtils instead.
                                      @Override
                                      public boolean canUsePhoneState() {
                                          return false;
                                      }

                                      @Override
                                      public String getImei() {
                                          return DeviceUtils.getImei(mbContext);
                                      }
                                      @Override
                                      public boolean canUseNetworkState() {
                                          return false;
                                      }
                                  }
                ).setStartCallback(new KsInitCallback() {
                    // The result is reported through the start callback set on the config, not
                    // from init.
                    @Override
                    public void onFail(int code, String msg) {
                        mbInitAdListener.success(false);
                    }

                    @Override
                    public void onSuccess() {
                        kuaisInit = true;
                        mbInitAdListener.success(true);
                    }
                })
                .build()
        );
        // start() must follow init(). The callback registered in the config then fires with the
        // outcome.
        KsAdSDK.start();
        isKsAd = true;
    }

    /**
     * Builds the config for TTAdSdk.init, with mediation on, the segment channel taken from the
     * slot's flowProps, and device data supplied by the app.
     */
    private static TTAdConfig ttConfig(AdResponse.AdSlots ttAdSlots) {
        //API聚合配置
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        // adgroupChannel is always overwritten here, with the slot channel or "", so TtInit's
        // later comparisons start from the value used at init.
        if(ttAdSlots.getFlowProps() != null && ttAdSlots.getFlowProps().get("adgroup_channel") != null){
            adgroupChannel = (String) ttAdSlots.getFlowProps().get("adgroup_channel");
            segment.setChannel((String) ttAdSlots.getFlowProps().get("adgroup_channel"));
        }else{
            adgroupChannel = "";
        }

        JSONObject jsonObject = null;
        try {
            // 读取资产文件（assets）site_config
            InputStream inputStream = mbContext.getAssets().open("site_config");
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(streamReader);

            StringBuilder jsonString = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are rejoined with newlines, so the text keeps its line breaks before it is
                // parsed.
                jsonString.append(line).append("\n");
            }
            inputStream.close();
            jsonObject = new JSONObject(jsonString.toString());

        } catch (Exception e) {
            // 读取失败时不使用本地配置
        }
        return new TTAdConfig
                .Builder()
                .appId(ttAdSlots.getUnionAppId())
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(AdQuota.debug) //调试模式
                .directDownloadNetworkType()
                .useMediation(true) //是否开启聚合功能
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(segment)
                        .setCustomLocalConfig(jsonObject)
                        .build()
                ).customController(new TTCustomController() {
                    // Each data method here either refuses SDK self-collection or returns a value
                    // taken from DeviceUtils.
                    @Override
                    public boolean isCanUsePhoneState() {
                        // 是否允许sdk主动使用手机硬件参数，如：imei
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        // 当isCanUsePhoneState()方法返回false时，此处会被调用，传入imei信息
                        return DeviceUtils.getImei(mbContext);
                    }

                    @Nullable
                    @Override
                    public String getDevOaid() {
                        // Falls back to the default OAID supplied by TTCustomController.
                        return super.getDevOaid();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false; //是否允许sdk主动使用androidId
                    }

                    @Override
                    public String getAndroidId() {
                        return DeviceUtils.getAndroidID(mbContext);
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false; //是否允许sdk主动使用ACCESS_WIFI_STATE权限
                    }

                    @Override
                    public String getMacAddress() {
                        return DeviceUtils.getMac(mbContext); //由此方法提供mac地址
                    }
                    @Nullable
                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        // Mediation privacy: OAID use is refused, and no custom app list is given.
                        return new MediationPrivacyConfig() {
                            @Override
                            public boolean isCanUseOaid() {
                                return false;
                            }
                            @Override
                            @Nullable
                            public List<String> getCustomAppList() {
                                return null;
                            }
                        };
                    }

                    @Override
                    public boolean alist() {
                        // Refuses access to the installed application list.
                        return false; //是否允许sdk获取应用列表
                    }
                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        // Passes "0" for installUninstallListen, which the adjacent note describes
                        // as turning off install and uninstall listening.
                        Map<String, Object> map = new HashMap<>();
                        map.put("installUninstallListen","0"); //关闭安装/卸载监听
                        return map;
                    }
                })
                .build();
    }
}
