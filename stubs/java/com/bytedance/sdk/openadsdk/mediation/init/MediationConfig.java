// Stand-in for GroMore's MediationConfig and its Builder: segment user info and the local custom-network config.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private final MediationConfigUserInfoForSegment segment;
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder b) {
        this.segment = b.segment;
        this.customLocalConfig = b.customLocalConfig;
    }

    public MediationConfigUserInfoForSegment getUserInfoForSegment() {
        return segment;
    }

    public JSONObject getCustomLocalConfig() {
        return customLocalConfig;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment segment;
        private JSONObject customLocalConfig;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment segment) {
            this.segment = segment;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
