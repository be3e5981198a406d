// Stand-in for volcengine metasec's MSConfig and its Builder: app id, licence, channel, token observers.
package com.volcengine.mobsecBiz.metasec.ml;

import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

import java.util.ArrayList;
import java.util.List;

public class MSConfig {
    final String appId;
    final String license;
    final String channel;
    final List<ITokenObserver> observers;

    private MSConfig(Builder b) {
        appId = b.appId;
        license = b.license;
        channel = b.channel;
        observers = new ArrayList<>(b.observers);
    }

    public static class Builder {
        private final String appId;
        private final String license;
        private final int region;
        private String channel;
        private final List<ITokenObserver> observers = new ArrayList<>();

        public Builder(String appId, String license, int region) {
            this.appId = appId;
            this.license = license;
            // Here the region is stored but never used; in the SDK it picks the service region.
            this.region = region;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder addDataObserver(ITokenObserver observer) {
            observers.add(observer);
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
