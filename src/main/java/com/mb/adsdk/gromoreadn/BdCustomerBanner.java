/*
 * Loads one Baidu native feed ad and draws it into a custom banner layout for a mediation banner
 * slot. load checks that the Baidu SDK is present and inflates the view on the calling thread. It
 * then requests feed ads on a shared executor, but only for Activity contexts. The first returned
 * ad fills the layout's text and images, wires the close button and registers the clickable views.
 * Baidu exposure and click events are then forwarded as banner show and click events. getAdView
 * hands back the view inflated in load.
 */
package com.mb.adsdk.gromoreadn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.mb.adsdk.ClassChecker;
import com.mb.adsdk.ExecutorHolder;
import com.mb.adsdk.R;

import java.util.ArrayList;
import java.util.List;

public class BdCustomerBanner extends MediationCustomBannerLoader {

    /**
     * Both fields are replaced on every load call and are read later by setBanner and getAdView.
     */
    private Context mContext;
    private View bannerView;

    private static final String TAG = "BdCustomerBanner";

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        if(!ClassChecker.isAvailable("com.baidu.mobads.sdk.api.BDAdConfig")){
            callLoadFail(9999, "Baidu SDK not available");
            return;
        }
        mContext = context;
        // Inflated before the background request, so getAdView returns a non-null, still empty
        // view even before an ad arrives.
        bannerView = View.inflate(context, R.layout.ks_custom_banner, null);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The Activity check runs inside the task; a non-Activity context fails with code
                // 40000 and sends no request.
                if (context instanceof Activity) {
                    BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context,
                            mediationCustomServiceConfig.getADNNetworkSlotId());
                    RequestParameters requestParameters = new RequestParameters.Builder()
                            .downloadAppConfirmPolicy(1).build();
                    baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                        @Override
                        public void onNativeLoad(List<NativeResponse> list) {
                            // A null or empty ad list counts as a load failure and reuses code
                            // 9999, the same code as a missing SDK.
                            if (list == null || list.isEmpty()) {
                                callLoadFail(9999, "没有返回数据");
                                return;
                            }
                            // Only the first ad is used. It is bound before callLoadSuccess, so
                            // the view is already filled when success is reported.
                            setBanner(list.get(0));
                            callLoadSuccess();
                        }

                        @Override
                        public void onNativeFail(int code, String msg) {
                            callLoadFail(code, msg);
                        }
                    });
                } else {
                    callLoadFail(40000, "context is not Activity");
                    return;
                }
            }
        };
        ExecutorHolder.executor.execute(runnable);
    }

    /**
     * Relies on load having set bannerView and mContext first.
     */
    private void setBanner(NativeResponse nativeResponse) {
        TextView tvName = bannerView.findViewById(R.id.tv_name);
        TextView tvDesc = bannerView.findViewById(R.id.tv_desc);
        TextView btDownLoad = bannerView.findViewById(R.id.bt_download);
        View close = bannerView.findViewById(R.id.iv_close);
        ImageView logo = bannerView.findViewById(R.id.iv_logo);
        ImageView icon = bannerView.findViewById(R.id.iv_icon);

        tvName.setText(nativeResponse.getBrandName());
        tvDesc.setText(nativeResponse.getDesc());
        // An action type of 2 gets the download label; any other value, for example 1, gets the
        // view-details label.
        btDownLoad.setText(nativeResponse.getAdActionType()==2?"立即下载":"查看详情");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is hidden before the framework is told it closed, so it disappears even
                // if the close callback does nothing.
                bannerView.setVisibility(View.GONE);
                callBannerAdClosed();
            }
        });


        // Glide is scoped to the Activity context stored in load.
        Glide.with(mContext).load(nativeResponse.getIconUrl()).into(icon);
        Glide.with(mContext).load(nativeResponse.getBaiduLogoUrl()).into(logo);

        // These five views forward taps to the ad. The close button is left out, so its own
        // listener handles it.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(btDownLoad);
        clickViews.add(logo);
        clickViews.add(icon);
        clickViews.add(tvName);
        clickViews.add(tvDesc);

        // Only onAdClick and onADExposed are forwarded to the framework; every other Baidu
        // interaction callback is ignored.
        nativeResponse.registerViewForInteraction(bannerView, clickViews, new ArrayList<View>(), new NativeResponse.AdInteractionListener() {
            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdClick() {
                callBannerAdClick();
            }

            @Override
            public void adActReward(int i) {

            }

            @Override
            public void adActRewardSuccess() {

            }

            @Override
            public void onADExposed() {
                callBannerAdShow();
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {

            }
        });

    }



    @Override
    public View getAdView() {
        return bannerView;
    }

    public boolean isClientBidding() {
        // True only when the base loader's bidding type equals 1.
        return getBiddingType() == 1;
    }

}
