/*
 * Requests a placement for the given id, then tries its ad slots in order until one loader is
 * built without reporting failure. Each slot's SDK is first initialised through MbAdSdk. An init
 * failure, an unknown union code or a loader's fail callback all move to the next slot through
 * reloadFullScreen, which records the error, and when no slots remain the last recorded error goes
 * to the listener. showFullScreen displays whichever loader holds an ad, and isDestroy stops
 * further attempts and drops the loaders.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.AtInterstitialLoader;
import com.mb.adsdk.FullScreenAdLoader;
import com.mb.adsdk.FullScreenVideoLoader;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.TtFullScreenLoader;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInitAdListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MbFullScreen {
  private Activity activity;
  private MbInsertListener mbInsertListener;
  private String userId;
  /**
   * Index of the next slot to try; it only grows, so each slot is tried at most once per instance.
   */
  private int postion = 0;
  private AdResponse adResponse;
  private List<AdResponse.AdSlots> adSlots;
  private TtFullScreenLoader mbTTFullScreen;
  private AdApi apiService = ServiceLocator.getInstance().create(AdApi.class);
  private ApiCaller apiClient = new ApiCaller();//请求
  private FullScreenAdLoader gdtFullScreen;
  private FullScreenVideoLoader ksFullScreen;
  private AtInterstitialLoader topOnFullScreen;
  /**
   * Last failure seen while walking the slots; it is reported only after every slot has failed, so
   * the listener sees the final slot's reason rather than the first.
   */
  private int errorCode;
  private String errorMsg;
  /**
   * Set by isDestroy and checked before each attempt and inside every init callback, so SDK
   * callbacks that arrive after teardown build no loader and report nothing.
   */
  private boolean destroyed;

  public MbFullScreen(Activity activity, String postId, String userId, MbInsertListener mbInsertListener) {
    this.activity = activity;
    this.userId = userId;
    this.mbInsertListener = mbInsertListener;

    // On an empty id the listener gets code 1 and no request is made, so adSlots stays null and
    // loadFullScreen is never reached.
    if (TextUtils.isEmpty(postId)) {
      mbInsertListener.onAdError(1, "广告id为空");
      return;
    }
    Map<String, String> options = new HashMap<>();
    options.put("id", postId);
    apiClient.call(apiService.requestPlacement(options), new MbApiListener<AdResponse>() {
      @Override
      public void onFailure(int code, @NonNull String msg) {
        mbInsertListener.onAdError(code, msg);
      }

      @Override
      public void onSuccess(@Nullable AdResponse result, @NonNull String msg) {
        // A null result or an empty slot list is reported as 401; past this check adSlots is
        // non-empty, which the first get in loadFullScreen relies on.
        if (result == null || result.getAdSlots() == null || result.getAdSlots().isEmpty()) {
          mbInsertListener.onAdError(401, "无数据");
          return;
        }

        adResponse = result;
        adSlots = result.getAdSlots();
        loadFullScreen();

      }
    });
  }

  private void loadFullScreen() {
    if (destroyed) {
      return;
    }
    // Example: with three slots where slot 0 has an unknown union, slot 1 fails init and slot 2's
    // loader fails with code 5, postion reaches 3 here and the listener gets code 5 with that
    // loader's message.
    if (postion >= adSlots.size()) {
      mbInsertListener.onAdError(errorCode, errorMsg);
      return;
    }

    AdResponse.AdSlots adSlotsDTO = adSlots.get(postion);
    // Advanced before the SDK call, so a retry started from any callback, even a synchronous one,
    // moves on to the next slot instead of repeating this one.
    postion++;

    if (adSlotsDTO.getAdUnion() == AdEnum.Pangolin.getCode()
        || adSlotsDTO.getAdUnion() == AdEnum.GroMore.getCode()) {
      MbAdSdk.TtInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          // When destroyed, the else branch still runs, but the retry it starts stops at the
          // destroyed check at the top of loadFullScreen.
          if (isSuccess && !destroyed) {
            mbTTFullScreen = new TtFullScreenLoader(activity, adResponse,
                adSlotsDTO, userId, mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadFullScreen(code, msg);
              }
            });
          } else {
            reloadFullScreen(0, "没有穿山甲集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.Translate.getCode()
        || adSlotsDTO.getAdUnion() == AdEnum.TranslateG.getCode()) {
      MbAdSdk.GdtInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess && !destroyed) {
            gdtFullScreen = new FullScreenAdLoader(activity, adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadFullScreen(code, msg);
              }
            });
          } else {
            reloadFullScreen(0, "没有优量汇集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.KuaiS.getCode()) {
      MbAdSdk.KsInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess && !destroyed) {
            ksFullScreen = new FullScreenVideoLoader(adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadFullScreen(code, msg);
              }
            });
          } else {
            reloadFullScreen(0, "没有快手集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.TopOn.getCode()) {
      MbAdSdk.topOnInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess && !destroyed) {
            topOnFullScreen = new AtInterstitialLoader(activity, adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadFullScreen(code, msg);
              }
            });
          } else {
            reloadFullScreen(0, "没有Topon集成广告或者初始化失败");
          }
        }
      });

    } else {
      // Unknown union codes fall through synchronously to the next slot; each such slot adds one
      // level of recursion, bounded by the slot count.
      reloadFullScreen(0, "不支持广告类型");
    }
  }

  /**
   * Records the failure before moving on so that, if this was the last slot, loadFullScreen
   * reports exactly this code and message.
   */
  private void reloadFullScreen(int errorCode, String errorMsg) {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    loadFullScreen();
  }

  /**
   * Shows each loader whose ad object is set; before any loader has an ad this does nothing, and a
   * null activity skips display entirely.
   */
  public void showFullScreen() {
    if (mbTTFullScreen != null && activity != null && mbTTFullScreen.fullScreenAd != null) {
      mbTTFullScreen.fullScreenAd.showFullScreenVideoAd(activity);
    }
    if (gdtFullScreen != null && activity != null && gdtFullScreen.fullScreenAd != null) {
      gdtFullScreen.fullScreenAd.showFullScreenAD(activity);
    }
    if (ksFullScreen != null && activity != null && ksFullScreen.fullScreenAd != null) {
      ksFullScreen.fullScreenAd.showFullScreenVideoAd(activity, ksFullScreen.playConfig);
    }
    if (topOnFullScreen != null && activity != null && topOnFullScreen.interstitialAd != null) {
      topOnFullScreen.interstitialAd.show(activity);
    }
  }
  /**
   * Stops the fallback chain and releases the loaders; only the FullScreenAdLoader ad gets an
   * explicit destroy call, the others are just dereferenced, and since every loader field ends
   * null a later show call does nothing.
   */
  public void isDestroy(){
    destroyed = true;
    if (mbTTFullScreen != null) {
      if (mbTTFullScreen.fullScreenAd != null) {
        mbTTFullScreen.fullScreenAd = null;
      }
      mbTTFullScreen = null;
    }
    if (gdtFullScreen != null) {
      if (gdtFullScreen.fullScreenAd != null) {
        gdtFullScreen.fullScreenAd.destroy();
      }
      gdtFullScreen = null;
    }
    if (ksFullScreen != null) {
      if (ksFullScreen.fullScreenAd != null) {
        ksFullScreen.fullScreenAd = null;
      }
      ksFullScreen = null;
    }
    if (topOnFullScreen != null) {
      if (topOnFullScreen.interstitialAd != null) {
        topOnFullScreen.interstitialAd = null;
      }
      topOnFullScreen = null;
    }
  }
}
