/*
 * Loads a splash ad through the KsAdSDK load manager and places its view in the given container.
 * Load errors are reported to the backend and to MbListener. On success the ad's interaction
 * callbacks are handed to a SplashAdHandler that receives this loader, and MbSplashListener is
 * told that the ad has loaded.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

public class KsSplashLoader {
	public AdApi api;
	public ApiCaller caller;
	public AdResponse response;
	/**
	 * response and slots are also kept as fields, because this loader instance is passed to
	 * SplashAdHandler.
	 */
	public AdResponse.AdSlots slots;

	public KsSplashLoader(Activity activity, AdResponse response, AdResponse.AdSlots slot, String uid, FrameLayout container,MbSplashListener splashListener,MbListener listener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		this.response = response;
		this.slots = slot;
		// The slot code number must parse as a long, or the constructor throws
		// NumberFormatException.
		KsScene kSScene = new KsScene.Builder(Long.parseLong(slot.getCodeNo())).build();

		KsAdSDK.getLoadManager().loadSplashScreenAd(kSScene, new KsLoadManager.SplashScreenAdListener() {
			@Override
			public void onError(int code, String message) {
				AdRequest request = new AdRequest();
				request.setShowId(response.getShowId());
				request.setCode(String.valueOf(code));
				request.setCodeNo(slot.getCodeNo());
				request.setPlacementId(response.getId());
				request.setAdSlotId(slot.getId());
				request.setMessage(message);
				caller.call(api.reportError(request), null);
				listener.fail(code, message);
			}

			@Override
			public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
				// splashScreenAd is marked @Nullable but is used directly, so a null ad would
				// throw a NullPointerException here.
				View view = splashScreenAd.getView(activity, new SplashAdHandler(KsSplashLoader.this,listener,splashListener,splashScreenAd));
				// With a null container the view is created but never attached, and onAdLoad still
				// fires.
				if (container != null) {
					// The container is emptied first, so only the splash view is shown in it.
					container.removeAllViews();
					container.addView(view);
				}
				splashListener.onAdLoad();
			}

			@Override
			public void onRequestResult(int i) {

			}
		});
	}
}
