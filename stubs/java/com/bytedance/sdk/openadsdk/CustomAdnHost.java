// Stand-in internals of GroMore: the mediation host's custom-network config, and the Pangle network's own adapters.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstandin.AdUnits;

/**
 * The custom-network config is the JSON given to MediationConfig.Builder.setCustomLocalConfig:
 * <pre>{"custom_adn": [{"name": "ks", "app_id": "...", "app_key": "...", "init_class": "...",
 *   "slots": [{"code_id": "...", "adn_slot_id": "...", "class": "...", "render": "native|express", "bidding": 0|1}]}]}</pre>
 * At start each init_class is created by name and initialised; a load for a listed code_id
 * creates that slot's class by name and calls its load, once the network's init adapter has
 * called callInitSuccess. Other code ids are served by Pangle.
 */
final class CustomAdnHost {
    static final String PANGLE = "pangle";
    private static final Map<String, MediationCustomInitLoader> INITS = new HashMap<>();

    private CustomAdnHost() {
    }

    private static JSONArray adns() {
        TTAdConfig config = TTAdSdk.getConfig();
        if (config == null || config.getMediationConfig() == null || config.getMediationConfig().getCustomLocalConfig() == null) {
            return new JSONArray();
        }
        JSONArray adns = config.getMediationConfig().getCustomLocalConfig().optJSONArray("custom_adn");
        return adns == null ? new JSONArray() : adns;
    }

    static void initAdns(Context context) {
        INITS.clear();
        JSONArray adns = adns();
        for (int i = 0; i < adns.length(); i++) {
            JSONObject adn = adns.optJSONObject(i);
            if (!adn.optString("init_class").isEmpty()) {
                MediationCustomInitLoader init = (MediationCustomInitLoader) create(adn.optString("init_class"));
                INITS.put(adn.optString("name"), init);
                init.initializeADN(context, new MediationCustomInitConfig(adn.optString("app_id"), adn.optString("app_key")), new HashMap<>());
            }
        }
    }

    /** Creates the adapter for a code id (a custom network's class, or Pangle's own), linked to the host, and loads. */
    static MediationCustomServiceConfig load(Context context, AdSlot slot, MediationCustomBaseLoader own, MediationCustomBaseLoader[] out, MediationCustomBaseLoader.Host host) {
        JSONArray adns = adns();
        for (int i = 0; i < adns.length(); i++) {
            JSONArray slots = adns.optJSONObject(i).optJSONArray("slots");
            for (int j = 0; slots != null && j < slots.length(); j++) {
                JSONObject s = slots.optJSONObject(j);
                if (s.optString("code_id").equals(slot.getCodeId())) {
                    out[0] = (MediationCustomBaseLoader) create(s.optString("class"));
                    out[0].attach(host, s.optInt("bidding"), s.optString("render", "native"));
                    MediationCustomServiceConfig config = new MediationCustomServiceConfig(adns.optJSONObject(i).optString("name"), s.optString("adn_slot_id"));
                    MediationCustomBaseLoader loader = out[0];
                    MediationCustomInitLoader init = INITS.get(config.getADNNetworkName());
                    if (init == null) {
                        loader.load(context, slot, config);
                    } else {
                        init.whenInit(() -> loader.load(context, slot, config));
                    }
                    return config;
                }
            }
        }
        out[0] = own;
        own.attach(host, 0, "express");
        MediationCustomServiceConfig config = new MediationCustomServiceConfig(PANGLE, slot.getCodeId());
        own.load(context, slot, config);
        return config;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("自定义ADN类无法创建: " + className, e);
        }
    }

    static class PangleBanner extends MediationCustomBannerLoader {
        private View view;

        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
            if (AdUnits.isFailing(adSlot.getCodeId())) {
                callLoadFail(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
                return;
            }
            view = AdUnits.adView(context, adSlot.getCodeId(), this::callBannerAdShow, this::callBannerAdClick, this::callBannerAdClosed);
            callLoadSuccess();
        }

        @Override
        public View getAdView() {
            return view;
        }
    }

    static class PangleNative extends MediationCustomNativeLoader {
        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
            if (AdUnits.isFailing(adSlot.getCodeId())) {
                callLoadFail(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
                return;
            }
            List<MediationCustomNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new PangleFeed(context, adSlot));
            }
            callLoadSuccess(ads);
        }
    }

    static class PangleFeed extends MediationCustomNativeAd {
        private final AdSlot slot;
        private final View view;

        PangleFeed(Context context, AdSlot slot) {
            this.slot = slot;
            setExpressAd(true);
            view = AdUnits.adView(context, slot.getCodeId(), this::callAdShow, () -> callAdClick(getExpressView()), () -> callDislikeSelected(0, "不感兴趣"));
        }

        @Override
        public void render() {
            float h = slot.getExpressViewAcceptedHeight();
            callRenderSuccess(slot.getExpressViewAcceptedWidth(), h > 0 ? h : view.getMinimumHeight());
        }

        @Override
        public View getExpressView() {
            return view;
        }
    }

    static class PangleFullVideo extends MediationCustomFullVideoLoader {
        private String codeId;

        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
            codeId = adSlot.getCodeId();
            if (AdUnits.isFailing(codeId)) {
                callLoadFail(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
            } else {
                callLoadSuccess();
            }
        }

        @Override
        public void showAd(android.app.Activity activity) {
            // No video plays in this stub: show and complete are reported together from one
            // overlay callback, while in the SDK completion comes only when playback ends.
            AdUnits.showOverlay(activity, codeId, () -> {
                callFullVideoAdShow();
                callFullVideoComplete();
            }, this::callFullVideoAdClick, this::callFullVideoAdClosed);
        }
    }
}
