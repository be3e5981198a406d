// Stand-in for Kuaishou's SdkConfig and its Builder: app id, switches, privacy controller, start callback.
package com.kwad.sdk.api;

public class SdkConfig {
    private final Builder b;

    private SdkConfig(Builder b) {
        this.b = b;
    }

    public String getAppId() {
        return b.appId;
    }

    public KsInitCallback getStartCallback() {
        return b.startCallback;
    }

    public KsCustomController getCustomController() {
        return b.controller;
    }

    public static class Builder {
        private String appId;
        /**
         * Stored but never read in this stub; the real SDK uses them for download notifications
         * and debug logging.
         */
        private boolean showNotification;
        private boolean debug;
        private KsCustomController controller = new KsCustomController();
        private KsInitCallback startCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.controller = controller;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            this.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
