// Stand-in for GroMore's MediationCustomInitLoader: base of a custom network's init adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean init;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public String getSdkInfo(Context context, Map<String, Object> extra) {
        return null;
    }

    public String getBiddingToken(Context context, Map<String, Object> extra) {
        return null;
    }

    public boolean isInit() {
        return init;
    }

    public void callInitSuccess() {
        init = true;
    }
}
