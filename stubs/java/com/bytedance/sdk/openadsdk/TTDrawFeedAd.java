// Stand-in for Pangle/GroMore's TTDrawFeedAd: a full-screen vertical (draw) feed ad.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(MediationCustomNativeAd ad, MediationAdEcpmInfo info) {
        super(ad, info);
    }
}
