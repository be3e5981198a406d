// Stand-in for GroMore's MediationConfigUserInfoForSegment: the traffic segment (channel) a user belongs to.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
