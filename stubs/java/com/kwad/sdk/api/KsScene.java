// Stand-in for Kuaishou's KsScene and its Builder: a load request (position id, count, reward callback data).
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class KsScene {
    private final long posId;
    private final int adNum;
    private final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public Map<String, String> getRewardCallbackExtraData() {
        return rewardCallbackExtraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        /**
         * Stored but never read in this stub, unlike the real SDK, which sizes ads to it.
         */
        private int width;
        private Map<String, String> rewardCallbackExtraData = new HashMap<>();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int num) {
            this.adNum = num;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
