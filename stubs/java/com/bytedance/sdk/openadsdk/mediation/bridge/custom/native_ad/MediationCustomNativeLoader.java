// Stand-in for GroMore's MediationCustomNativeLoader: base of a custom network's feed adapter (self-rendered or template).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
    }

    /** Self-rendered unless the host's config for the code id says "express". */
    public boolean isNativeAd() {
        return !isExpressRender();
    }

    public boolean isExpressRender() {
        return "express".equals(getRender());
    }

    public String getAdm() {
        return null;
    }

    public Object getExtraDataNoParse() {
        return null;
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        double price = ads.isEmpty() ? 0 : ads.get(0).getBiddingPrice();
        callLoadSuccess(price, new ArrayList<MediationCustomNativeAd>(ads));
    }
}
