// Stand-in for GDT's GlobalSetting: process-wide switches set before the SDK starts.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> CONV_OPTIMIZE = new HashMap<>();
    private static boolean collectAppInstallStatus = true;

    /**
     * Only stored here, never read, unlike the real SDK.
     */
    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        CONV_OPTIMIZE.clear();
        CONV_OPTIMIZE.putAll(info);
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
