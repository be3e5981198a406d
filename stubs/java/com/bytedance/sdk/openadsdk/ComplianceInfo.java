// Stand-in for Pangle's ComplianceInfo: a download ad's app details (the stand-in's ads carry none).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public class ComplianceInfo {
    private final String appName;
    private final String developerName;
    private final String privacyUrl;
    private final String appVersion;
    private final Map<String, String> permissions;

    public ComplianceInfo(String appName, String developerName, String privacyUrl, String appVersion, Map<String, String> permissions) {
        this.appName = appName;
        this.developerName = developerName;
        this.privacyUrl = privacyUrl;
        this.appVersion = appVersion;
        this.permissions = permissions;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Map<String, String> getPermissionsMap() {
        return permissions;
    }
}
