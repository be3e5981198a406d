// Stand-in for GroMore's MediationAdSlot and its Builder: mediation extras of a load (bid notice, per-network objects, sound).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extras;
    private final boolean bidNotify;

    /**
     * Muted and volume set on the builder are dropped here, whereas GroMore passes them on to
     * control ad sound.
     */
    private MediationAdSlot(Builder b) {
        extras = new HashMap<>(b.extras);
        bidNotify = b.bidNotify;
    }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();
        private boolean bidNotify;
        private boolean muted;
        private float volume = 1f;

        public Builder setBidNotify(boolean notify) {
            this.bidNotify = notify;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
