/*
 * Initialises the Kuaishou ad SDK when the mediation framework asks for this custom network.
 * initializeADN returns at once if the SDK classes are absent or isInit() already reports true.
 * Otherwise it starts a new thread that calls KsAdSDK.init with the app id from the init config,
 * then calls KsAdSDK.start. The config routes the start callback to callInitSuccess and sets a
 * custom controller that limits which device data the SDK may use. The remaining methods return
 * fixed strings or the SDK's version to the mediation layer.
 */
package com.mb.adsdk.gromoreadn;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.tools.DeviceUtils;

import java.util.List;
import java.util.Map;

public class KsCustomInit extends MediationCustomInitLoader {

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig customInitConfig, final Map<String, Object> extra) {
        if(!ClassChecker.exists("com.kwad.sdk.api.KsAdSDK")) return;
        if (!isInit()) {
            // A plain new Thread, not the shared executor, runs init and then start in that order
            // on the same thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KsAdSDK.init(context,  new SdkConfig.Builder()
                            .appId(customInitConfig.getAppId())
                            .showNotification(false) // 是否显示通知栏
                            .customController(new KsCustomController() {
                                                  @Override
                                                  public String getImei() {
                                                      return DeviceUtils.getImei(context);
                                                  }
                                                  @Override
                                                  public boolean canUseNetworkState() {
                                                      return false;
                                                  }

                                                  @Override
                                                  public List<String> getInstalledPackages() {
                                                      return null;
                                                  }

                                                  @Override
                                                  public boolean canUsePhoneState() {
                                                      return false;
                                                  }

                                                  @Override
                                                  public boolean canReadInstalledPackages() {
                                                      return false;
                                                  }
                                              }
                                    )
                            .setStartCallback(new KsInitCallback() {
                                                  @Override
                                                  public void onSuccess() {
                                                      callInitSuccess();
                                                  }

                                                  @Override
                                                  public void onFail(int i, String s) {

                                                  }
                                              }
                                    )
                            .build())
                    ;

                    KsAdSDK.start();
                }
            }).start();
        }
    }

    /**
     * Returns a fixed string; nothing here asks the Kuaishou SDK for a token.
     */
    @Override
    public String getBiddingToken(Context context, Map<String, Object> extra) {
        return "bidding token";
    }

    /**
     * Also a fixed string, not read from the SDK.
     */
    @Override
    public String getSdkInfo(Context context, Map<String, Object> extra) {
        return "sdk info";
    }

    @Override
    public String getNetworkSdkVersion() {
        // Reads the version directly from KsAdSDK, so this needs the SDK classes at runtime.
        return KsAdSDK.getSDKVersion();
    }
}
