// Stand-in for volcengine metasec's MSManager: one app id's device token and its scene reports.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;
import android.provider.Settings;

import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

public class MSManager {
    private final Context context;
    private final MSConfig config;
    private final List<String> reports = new ArrayList<>();
    private String token;

    MSManager(Context context, MSConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The device token: a digest of app id, licence, channel and the device's Android id. */
    public String getToken() {
        // The token is computed locally and cached, without contacting any service, unlike the
        // SDK.
        if (token == null) {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = config.appId + "|" + config.license + "|" + config.channel + "|" + device;
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8))) {
                    sb.append(String.format("%02x", b));
                }
                token = sb.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return token;
    }

    /**
     * Only records the scene in this instance; the SDK sends a security report for it instead.
     */
    public void report(String scene) {
        reports.add(scene);
    }

    void loadToken() {
        String t = getToken();
        for (ITokenObserver observer : config.observers) {
            AdUnits.post(() -> observer.onTokenLoaded(t));
        }
    }
}
