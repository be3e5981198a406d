// Stand-in for TopOn's ATShowConfig and its Builder: custom data passed with a show.
package com.anythink.core.api;

public class ATShowConfig {
    private final String customExt;

    private ATShowConfig(Builder b) {
        customExt = b.customExt;
    }

    public static class Builder {
        private String customExt;

        public Builder showCustomExt(String ext) {
            this.customExt = ext;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(this);
        }
    }
}
