// Stand-in for GroMore's MediationCustomInitLoader: base of a custom network's init adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adstandin.AdUnits;

public abstract class MediationCustomInitLoader {
    private volatile boolean init;
    private final List<Runnable> waiting = new ArrayList<>();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public String getSdkInfo(Context context, Map<String, Object> extra) {
        return null;
    }

    public String getBiddingToken(Context context, Map<String, Object> extra) {
        return null;
    }

    public boolean isInit() {
        return init;
    }

    public void callInitSuccess() {
        AdUnits.post(() -> {
            init = true;
            for (Runnable r : waiting) {
                r.run();
            }
            waiting.clear();
        });
    }

    /** The mediation host loads a network's ads only once its init adapter has succeeded. */
    public void whenInit(Runnable r) {
        if (init) {
            r.run();
        } else {
            waiting.add(r);
        }
    }
}
