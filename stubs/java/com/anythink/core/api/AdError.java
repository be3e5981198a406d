// Stand-in for TopOn's AdError (com.anythink.core.api): an error code and description; also the stand-in's one check before every load.
package com.anythink.core.api;

import adstandin.AdUnits;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The error a load for this placement gets (SDK not started, or a failing placement), or null. */
    public static AdError forLoad(String placementId) {
        if (!ATSDK.isStarted()) {
            return new AdError("2001", "SDK未初始化");
        }
        return AdUnits.isFailing(placementId) ? new AdError(String.valueOf(AdUnits.NO_FILL), AdUnits.NO_FILL_MSG) : null;
    }
}
