// Stand-in for TopOn's ATSplashAdExtraInfo: how a splash ad was dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }
}
