// Stand-in for GroMore's custom-network loader plumbing shared by the MediationCustom*Loader bases: the link to the mediation host.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import adstandin.AdUnits;

/**
 * The mediation host (the Pangle stand-in's TTAdNative) creates an adapter by class name, links
 * itself with {@link #attach}, and calls {@code load}. Every call* the adapter makes ("loadSuccess",
 * "loadFail", "show", "click", "close", "skip", "complete", "error") is forwarded to the host on
 * the main looper.
 */
public abstract class MediationCustomBaseLoader {
    public interface Host {
        void onEvent(String event, Object arg);
    }

    private Host host;
    private int biddingType;
    private String render;
    private double bidPrice;

    public void attach(Host host, int biddingType, String render) {
        this.host = host;
        this.biddingType = biddingType;
        this.render = render;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return biddingType;
    }

    public String getRender() {
        return render;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void callLoadFail(int code, String msg) {
        event("loadFail", new Object[]{code, msg});
    }

    protected void callLoadSuccess(double ecpm, Object ads) {
        bidPrice = ecpm;
        event("loadSuccess", ads);
    }

    protected void event(String name, Object arg) {
        Host h = host;
        if (h != null) {
            AdUnits.post(() -> h.onEvent(name, arg));
        }
    }
}
