// Stand-in for GroMore's SDK-wide mediation manager (what TTAdSdk.getMediationManager() returns): the current segment.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

public class MediationSdkManager {
    private MediationConfigUserInfoForSegment segment;

    public void setUserInfoForSegment(MediationConfigUserInfoForSegment segment) {
        this.segment = segment;
    }

    public MediationConfigUserInfoForSegment getUserInfoForSegment() {
        return segment;
    }
}
