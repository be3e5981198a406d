// Stand-in for Pangle/GroMore's TTAdNative: loads banner, feed, draw, rewarded, full-screen and splash ads, as the mediation host for custom networks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import adstandin.AdUnits;

/**
 * Every load answers on the main looper: before the SDK has started it fails with 4000; a code
 * id listed in the custom-network config is served by that network's adapter (see
 * CustomAdnHost); any other by Pangle itself, which fails with AdUnits.NO_FILL for a code id the
 * stand-in ad service marks failing.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private interface Failure {
        void onError(int code, String message);
    }

    private boolean notReady(Failure failure) {
        if (TTAdSdk.isSdkReady()) {
            return false;
        }
        AdUnits.post(() -> failure.onError(4000, "SDK未初始化"));
        return true;
    }

    private static MediationAdEcpmInfo ecpm(MediationCustomServiceConfig config, MediationCustomBaseLoader loader) {
        return new MediationAdEcpmInfo(config.getADNNetworkSlotId(), String.valueOf(loader.getBidPrice()),
                config.getADNNetworkName(), UUID.randomUUID().toString());
    }

    private static boolean failed(String event, Object arg, Failure failure) {
        if ("loadFail".equals(event)) {
            Object[] a = (Object[]) arg;
            failure.onError((Integer) a[0], (String) a[1]);
            return true;
        }
        return false;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (notReady(listener::onError)) {
            return;
        }
        MediationCustomBaseLoader[] loader = new MediationCustomBaseLoader[1];
        TTNativeExpressAd[] ad = new TTNativeExpressAd[1];
        MediationCustomServiceConfig[] config = new MediationCustomServiceConfig[1];
        config[0] = CustomAdnHost.load(context, slot, new CustomAdnHost.PangleBanner(), loader, (event, arg) -> {
            if (failed(event, arg, listener::onError)) {
                return;
            }
            if ("loadSuccess".equals(event)) {
                ad[0] = new TTNativeExpressAd((MediationCustomBannerLoader) loader[0], slot, ecpm(config[0], loader[0]));
                listener.onNativeExpressAdLoad(Collections.singletonList(ad[0]));
            } else if (ad[0] != null) {
                ad[0].onEvent(event);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        loadNative(slot, false, listener::onError, ads -> listener.onFeedAdLoad(ads));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        loadNative(slot, true, listener::onError, ads -> {
            List<TTDrawFeedAd> draws = new ArrayList<>();
            for (TTFeedAd ad : ads) {
                draws.add((TTDrawFeedAd) ad);
            }
            listener.onDrawFeedAdLoad(draws);
        });
    }

    private void loadNative(AdSlot slot, boolean draw, Failure failure, java.util.function.Consumer<List<TTFeedAd>> loaded) {
        if (notReady(failure)) {
            return;
        }
        MediationCustomBaseLoader[] loader = new MediationCustomBaseLoader[1];
        MediationCustomServiceConfig[] config = new MediationCustomServiceConfig[1];
        config[0] = CustomAdnHost.load(context, slot, new CustomAdnHost.PangleNative(), loader, (event, arg) -> {
            if (failed(event, arg, failure) || !"loadSuccess".equals(event)) {
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (Object o : (List<?>) arg) {
                MediationCustomNativeAd ad = (MediationCustomNativeAd) o;
                ads.add(draw ? new TTDrawFeedAd(ad, ecpm(config[0], loader[0])) : new TTFeedAd(ad, ecpm(config[0], loader[0])));
            }
            loaded.accept(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (notReady(listener::onError)) {
            return;
        }
        MediationCustomBaseLoader[] loader = new MediationCustomBaseLoader[1];
        TTFullScreenVideoAd[] ad = new TTFullScreenVideoAd[1];
        MediationCustomServiceConfig[] config = new MediationCustomServiceConfig[1];
        config[0] = CustomAdnHost.load(context, slot, new CustomAdnHost.PangleFullVideo(), loader, (event, arg) -> {
            if (failed(event, arg, listener::onError)) {
                return;
            }
            if ("loadSuccess".equals(event)) {
                ad[0] = new TTFullScreenVideoAd(loader[0], ecpm(config[0], loader[0]));
                listener.onFullScreenVideoAdLoad(ad[0]);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad[0]);
            } else if (ad[0] != null) {
                ad[0].onEvent(event);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (notReady(listener::onError)) {
            return;
        }
        // Rewarded loads here bypass the custom-network config and never reach a custom adapter,
        // and the eCPM is fixed at 0.0, unlike GroMore, which mediates rewarded ads and reports
        // the winning price.
        AdUnits.post(() -> {
            if (AdUnits.isFailing(slot.getCodeId())) {
                listener.onError(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot, new MediationAdEcpmInfo(slot.getCodeId(), "0.0", CustomAdnHost.PANGLE, UUID.randomUUID().toString()));
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout argument is ignored in this stub, while the Pangle SDK fails the splash load
     * once it runs past that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (notReady((code, msg) -> listener.onSplashLoadFail(new CSJAdError(code, msg)))) {
            return;
        }
        // Load and render success fire back to back here with no real rendering step, and, as with
        // the rewarded load, custom networks are skipped and a fixed 0.0 eCPM is reported.
        AdUnits.post(() -> {
            if (AdUnits.isFailing(slot.getCodeId())) {
                listener.onSplashLoadFail(new CSJAdError(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot, new MediationAdEcpmInfo(slot.getCodeId(), "0.0", CustomAdnHost.PANGLE, UUID.randomUUID().toString()));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
