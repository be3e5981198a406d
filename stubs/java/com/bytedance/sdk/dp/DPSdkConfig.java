// Stand-in for bytedance DPSdk's DPSdkConfig (not served): the options DPSdk.init is given.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final boolean debug;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
