/*
 * Fetches the placement for an id and tries its ad slots one after another until a loader starts
 * without failing, using interstitial loaders for the Translate, KuaiS and TopOn unions. Each
 * slot's SDK is initialised through MbAdSdk before its loader is built. An init failure, an
 * unknown union or a loader's fail callback all advance through reloadInsert, which records the
 * error, and once the slots run out the last error reaches the listener. showInsert displays the
 * loaded ad, and isDestroy releases the loaders.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.AtInterstitialLoader;
import com.mb.adsdk.InterstitialLoader;
import com.mb.adsdk.KsInterstitialLoader;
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

public class MbInsert {
  private Activity activity;
  private MbInsertListener mbInsertListener;
  private String userId;
  /**
   * Cursor into adSlots; it is only incremented, so no slot is retried.
   */
  private int postion = 0;
  private AdResponse adResponse;
  private List<AdResponse.AdSlots> adSlots;
  private TtFullScreenLoader mbTTFullScreen;
  private AdApi apiService = ServiceLocator.getInstance().create(AdApi.class);
  private ApiCaller apiClient = new ApiCaller();//请求
  private AtInterstitialLoader topOnInsert;
  private InterstitialLoader gdtInsert;
  private KsInterstitialLoader ksInsert;
  /**
   * Holds the most recent slot failure, which is what the listener receives once all slots are
   * exhausted.
   */
  private int errorCode;
  private String errorMsg;

  public MbInsert(Activity activity, String postId, String userId, MbInsertListener mbInsertListener) {
    this.activity = activity;
    this.userId = userId;
    this.mbInsertListener = mbInsertListener;

    // An empty id is reported as code 1 without a request; adSlots then stays null and loadInsert
    // is never called.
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
        // Null or empty slot lists are reported as 401, so loadInsert always starts with at least
        // one slot.
        if (result == null || result.getAdSlots() == null || result.getAdSlots().isEmpty()) {
          mbInsertListener.onAdError(401, "无数据");
          return;
        }

        adResponse = result;
        adSlots = result.getAdSlots();
        loadInsert();

      }
    });
  }

  private void loadInsert() {
    // Example: with two slots, the first with an unknown union and the second failing init,
    // errorCode ends as 0 with the init-failure message, and that is what reaches the listener
    // here.
    if (postion >= adSlots.size()) {
      mbInsertListener.onAdError(errorCode, errorMsg);
      return;
    }

    AdResponse.AdSlots adSlotsDTO = adSlots.get(postion);
    // Incremented before the SDK call, so any retry from the callbacks below picks up the next
    // slot.
    postion++;

    if (adSlotsDTO.getAdUnion() == AdEnum.Pangolin.getCode()
        || adSlotsDTO.getAdUnion() == AdEnum.GroMore.getCode()) {
      MbAdSdk.TtInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess) {
            // Pangolin and GroMore slots use TtFullScreenLoader, so showInsert displays them
            // through fullScreenAd rather than through an interstitial object.
            mbTTFullScreen = new TtFullScreenLoader(activity, adResponse,
                adSlotsDTO, userId, mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadInsert(code, msg);
              }
            });
          } else {
            reloadInsert(0, "没有穿山甲集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.Translate.getCode()
        || adSlotsDTO.getAdUnion() == AdEnum.TranslateG.getCode()) {
      MbAdSdk.GdtInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess) {
            gdtInsert = new InterstitialLoader(activity, adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadInsert(code, msg);
              }
            });
          } else {
            reloadInsert(0, "没有优量汇集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.KuaiS.getCode()) {
      MbAdSdk.KsInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess) {
            ksInsert = new KsInterstitialLoader(adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadInsert(code, msg);
              }
            });
          } else {
            reloadInsert(0, "没有快手集成广告或者初始化失败");
          }
        }
      });

    } else if (adSlotsDTO.getAdUnion() == AdEnum.TopOn.getCode()) {
      MbAdSdk.topOnInit(adSlotsDTO, new MbInitAdListener() {
        @Override
        public void success(boolean isSuccess) {
          if (isSuccess) {
            topOnInsert = new AtInterstitialLoader(activity, adResponse, adSlotsDTO,
                mbInsertListener, new MbListener() {
              @Override
              public void fail(int code, String msg) {
                reloadInsert(code, msg);
              }
            });
          } else {
            reloadInsert(0, "没有TopOn集成广告或者初始化失败");
          }
        }
      });

    } else {
      // Unknown unions move on synchronously, nesting one call per such slot.
      reloadInsert(0, "不支持广告");
    }
  }

  /**
   * Saves the failure first so that, if no slot remains, loadInsert reports this code and message.
   */
  private void reloadInsert(int errorCode, String errorMsg) {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    loadInsert();
  }

  public void showInsert() {
    if (mbTTFullScreen != null && activity != null && mbTTFullScreen.fullScreenAd != null) {
      mbTTFullScreen.fullScreenAd.showFullScreenVideoAd(activity);
    }
    if (gdtInsert != null && activity != null && gdtInsert.interstitialAd != null) {
      // Only the InterstitialLoader ad is checked with isValid before showing; an invalid one is
      // logged to standard output and not shown.
      if (gdtInsert.interstitialAd.isValid()) {
        gdtInsert.interstitialAd.show(activity);
        System.out.println("插屏有效");
      } else {
        System.out.println("插屏无效");
      }
    }
    if (ksInsert != null && activity != null && ksInsert.interstitialAd != null) {
      ksInsert.interstitialAd.showInterstitialAd(activity, ksInsert.playConfig);
    }
    if (topOnInsert != null && activity != null && topOnInsert.interstitialAd != null) {
      topOnInsert.interstitialAd.show(activity);
    }
  }

  /**
   * Releases all loaders; only the InterstitialLoader ad receives destroy, the others are set to
   * null, and afterwards showInsert finds every field null and does nothing.
   */
  public void isDestroy() {
    if (mbTTFullScreen != null) {
      if (mbTTFullScreen.fullScreenAd != null) {
        mbTTFullScreen.fullScreenAd = null;
      }
      mbTTFullScreen = null;
    }
    if (gdtInsert != null) {
      if (gdtInsert.interstitialAd != null) {
        gdtInsert.interstitialAd.destroy();
      }
      gdtInsert = null;
    }

    if (ksInsert != null) {
      if (ksInsert.interstitialAd != null) {
        ksInsert.interstitialAd = null;
      }
      ksInsert = null;
    }
    if (topOnInsert != null) {
      if (topOnInsert.interstitialAd != null) {
        topOnInsert.interstitialAd = null;
      }
      topOnInsert = null;
    }
  }

}
