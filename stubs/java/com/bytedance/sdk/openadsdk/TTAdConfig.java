// Stand-in for Pangle/GroMore's TTAdConfig and its Builder: the SDK's start settings.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    private final Builder b;

    private TTAdConfig(Builder b) {
        this.b = b;
    }

    public String getAppId() {
        return b.appId;
    }

    public MediationConfig getMediationConfig() {
        return b.mediationConfig;
    }

    public TTCustomController getCustomController() {
        return b.controller;
    }

    public static class Builder {
        private String appId;
        /**
         * allowShowNotify, debug, downloadNetworkTypes and useMediation are stored but never read
         * in this stub, so they change nothing here, whereas the Pangle SDK acts on them.
         */
        private boolean allowShowNotify;
        private boolean debug;
        private int[] downloadNetworkTypes;
        private boolean useMediation;
        private MediationConfig mediationConfig;
        private TTCustomController controller = new TTCustomController();

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.downloadNetworkTypes = types;
            return this;
        }

        public Builder useMediation(boolean use) {
            this.useMediation = use;
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            this.mediationConfig = config;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.controller = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
