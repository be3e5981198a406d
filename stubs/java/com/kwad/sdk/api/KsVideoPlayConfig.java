// Stand-in for Kuaishou's KsVideoPlayConfig and its Builder: how a video ad plays (orientation, sound).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    /**
     * Never read in this stub; the real SDK applies orientation and sound.
     */
    private final boolean landscape;
    private final boolean soundEnable;

    private KsVideoPlayConfig(Builder b) {
        landscape = b.landscape;
        soundEnable = b.soundEnable;
    }

    public static class Builder {
        private boolean landscape;
        private boolean soundEnable = true;

        public Builder showLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            this.soundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
