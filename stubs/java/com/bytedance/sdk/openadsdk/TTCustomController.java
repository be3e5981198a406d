// Stand-in for Pangle/GroMore's TTCustomController: the app's privacy switches and the device values it hands in.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.Map;

public class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
