// Stand-in for GDT's AdError (com.qq.e.comm.util): an error code and message; also the stand-in's one check before every load.
package com.qq.e.comm.util;

import com.qq.e.comm.managers.GDTAdSdk;

import adstandin.AdUnits;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    /** The error a load for this placement gets (SDK not started, or a failing placement), or null. */
    public static AdError forLoad(String posId) {
        if (!GDTAdSdk.isStarted()) {
            return new AdError(2003, "SDK未初始化");
        }
        return AdUnits.isFailing(posId) ? new AdError(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG) : null;
    }
}
