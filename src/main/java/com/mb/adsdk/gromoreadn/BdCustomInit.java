/*
 * Plugs the Baidu ad SDK into a mediation framework as a custom network. It answers the
 * framework's queries with fixed strings, then initialises Baidu on a new thread using the app id
 * from the mediation config. Initialisation is skipped when the Baidu config class cannot be found
 * or the base loader reports it is already initialised. Only a successful Baidu init is reported
 * back, through callInitSuccess.
 */
package com.mb.adsdk.gromoreadn;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.mb.adsdk.ClassChecker;

import java.util.Map;

public class BdCustomInit extends MediationCustomInitLoader {
    @Override
    public String getNetworkSdkVersion() {
        // A fixed string, not read from the linked Baidu SDK at runtime.
        return "9.34";
    }

    @Override
    public String getSdkInfo(Context context, Map<String, Object> map) {
        return "sdk info";
    }

    @Override
    public String getBiddingToken(Context context, Map<String, Object> map) {
        return "bidding token";
    }

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // The class lookup comes first, so the Baidu builder code below runs only when that SDK is
        // bundled; otherwise the method returns silently without any callback.
        if(!ClassChecker.isAvailable("com.baidu.mobads.sdk.api.BDAdConfig")|| isInit()){
            return;
        }
        // Initialise the Baidu SDK off the calling thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                //调用百度Application上下文初始化代码
                BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                        .setAppsid(customInitConfig.getAppId())
                        .setDialogParams(new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(0)
                                .build())
                        .setDebug(false)
                        .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                            @Override
                            public void success() {
                                // Success is forwarded to the mediation layer; fail() is empty, so
                                // no init result is reported in that case.
                                callInitSuccess();
                            }

                            @Override
                            public void fail() {

                            }
                        })
                        .build(context);
                // Called after build(context) has bound the config to the context passed into
                // initializeADN.
                bdAdConfig.init();
            }
        }).start();

    }
}
