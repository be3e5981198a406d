// Stand-in for Baidu mobads' BDAdConfig and its Builder: the SDK's app id and settings; init answers asynchronously.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstandin.AdUnits;

public class BDAdConfig {
    private static volatile boolean started;
    private final Builder b;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private BDAdConfig(Builder b) {
        this.b = b;
    }

    /** An app id the stand-in ad service marks failing fails to start. */
    public void init() {
        AdUnits.post(() -> {
            if (AdUnits.isFailing(b.appsid)) {
                if (b.listener != null) {
                    b.listener.fail();
                }
                return;
            }
            started = true;
            if (b.listener != null) {
                b.listener.success();
            }
        });
    }

    static boolean isStarted() {
        return started;
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;
        private boolean debug;
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The context is ignored in this stub, unlike the SDK, whose argument-free init() can only
         * start from the context given here.
         */
        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
