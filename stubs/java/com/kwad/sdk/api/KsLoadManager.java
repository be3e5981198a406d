// Stand-in for Kuaishou's KsLoadManager: loads splash, rewarded, interstitial, full-screen, native, feed and draw ads.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import adstandin.AdUnits;

/**
 * Every load answers on the main looper: before the SDK has started it fails with 40001; a
 * position id the stand-in ad service marks failing fails with AdUnits.NO_FILL; otherwise
 * onRequestResult (where the listener has it), the load callback, then the result callback.
 */
public class KsLoadManager {
    KsLoadManager() {
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    private interface Failure {
        void onError(int code, String msg);
    }

    private static <T> void load(KsScene scene, Failure failure, Function<KsScene, T> make, java.util.function.Consumer<List<T>> loaded) {
        AdUnits.post(() -> {
            if (!KsAdSDK.isStarted()) {
                failure.onError(40001, "SDK未初始化");
            } else if (AdUnits.isFailing(String.valueOf(scene.getPosId()))) {
                failure.onError(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
            } else {
                List<T> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                    ads.add(make.apply(scene));
                }
                loaded.accept(ads);
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        load(scene, l::onError, KsSplashScreenAd::new, ads -> {
            l.onRequestResult(1);
            l.onSplashScreenAdLoad(ads.get(0));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        load(scene, l::onError, KsRewardVideoAd::new, ads -> {
            l.onRewardVideoAdLoad(ads);
            l.onRewardVideoResult(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        load(scene, l::onError, KsInterstitialAd::new, ads -> {
            l.onRequestResult(ads.size());
            l.onInterstitialAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        load(scene, l::onError, KsFullScreenVideoAd::new, ads -> {
            l.onFullScreenVideoAdLoad(ads);
            l.onFullScreenVideoResult(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener l) {
        load(scene, l::onError, KsNativeAd::new, l::onNativeAdLoad);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        load(scene, l::onError, KsFeedAd::new, l::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener l) {
        load(scene, l::onError, KsDrawAd::new, l::onDrawAdLoad);
    }

    /** Content pages (see ContentPages): made at once for the scene's position id. */
    public KsFeedPage loadFeedPage(KsScene scene) {
        return new ContentPages("信息流", scene.getPosId());
    }

    public KsHorizontalFeedPage loadHorizontalFeedPage(KsScene scene) {
        return new ContentPages("横版信息流", scene.getPosId());
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new ContentPages("内容页", scene.getPosId());
    }
}
