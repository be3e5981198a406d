/*
 * Builds and fills list-item views for native feed ads. createFeedView picks a layout from the
 * ad's image mode, inflates it, collects its child views into a holder subclass and builds a
 * MediationViewBinder naming the same view ids. It then tags the view with the holder and passes
 * both to bindFeedAd. The two video modes go through createVideoFeedView, which can also reuse a
 * view it tagged earlier. bindFeedAd sets the dislike button and compliance rows, registers the
 * click and call-to-action views with the ad, then writes the text, icon and button label. Main
 * images are loaded with Glide only after bindFeedAd returns.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdBinder {
    /**
     * Holds the views that every layout shares. Each field starts null and is filled by
     * findViewById in the create methods. bindFeedAd calls methods on most of these fields without
     * checking for null, so every layout used here must contain the matching ids.
     */
    public static class BaseViewHolder{
        /**
         * Kept on the holder so that createVideoFeedView can read back the same binder when it
         * reuses a tagged view, instead of building a new one.
         */
        public MediationViewBinder binder = null;
        public ImageView icon = null;
        public ImageView dislike = null;
        public Button callToAction = null;

        public TextView title = null;
        public TextView description = null;
        public TextView source = null;

        /**
         * The container is shown or hidden as a whole, depending on whether the ad has compliance
         * info; the TextViews below are its rows.
         */
        public LinearLayout appInfo=null;
        public TextView appName=null;
        public TextView authorName=null;
        public TextView privacyAgreement=null;
        public TextView versionName=null;
        public TextView permissionsContent=null;

    }
    /**
     * The holder's subclass, not a flag, tells bindFeedAd which media views to add to the click
     * list. A new layout type needs its own subclass and its own instanceof branch there.
     */
    public static class SmallPicHolder extends BaseViewHolder{
        public ImageView mainImage = null;
    }
    public static class LargePicHolder extends BaseViewHolder{
        public ImageView mainImage = null;
    }
    public static class VerticalPicHolder extends BaseViewHolder{
        public ImageView mainImage = null;
    }
    /**
     * The three slots get images only when the ad returns at least three images; see the group
     * branch of createFeedView.
     */
    public static class GroupPicHolder extends BaseViewHolder{
        public ImageView image1 = null;
        public ImageView image2 = null;
        public ImageView image3 = null;
    }
    public static class LargeVideoHolder extends BaseViewHolder{
        /**
         * The FrameLayout whose id the video binder passes through mediaViewIdId, so the SDK
         * places its video player in this container.
         */
        public FrameLayout mediaView = null;
    }
    /**
     * Precondition: convertView must be a ViewGroup, because it is cast for registration. The
     * holder's views must already be looked up from convertView. The method registers the views
     * first and then fills the text, icon and button label, so the same order holds for fresh
     * views and reused ones.
     */
    public static void bindFeedAd(View convertView, BaseViewHolder currentHolder, TTFeedAd ad, MediationViewBinder binder, Activity activity, TTNativeAd.AdInteractionListener adInteractionListener){
        //使用SDK默认的dislike弹窗
        if(ad.getMediationManager().hasDislike()){
            // A new dialog is made on each bind and captured by the listener below. Binding again
            // replaces the listener, so each click opens the dialog of the ad bound last.
            final TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
            currentHolder.dislike.setVisibility(View.VISIBLE);
            currentHolder.dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dislikeDialog.showDislikeDialog();
                }
            });
        }else{
            if(currentHolder.dislike != null){
                currentHolder.dislike.setVisibility(View.GONE);
            }
        }
        //获取和展示合规信息
        if (ad.getComplianceInfo() == null){
            currentHolder.appInfo.setVisibility(View.GONE);
        }else{
            currentHolder.appInfo.setVisibility(View.VISIBLE);
            ComplianceInfo complianceInfo = ad.getComplianceInfo();
            // An empty or null app name hides the row, so the label never shows on its own; the
            // developer-name row below follows the same rule.
            if(!TextUtils.isEmpty((complianceInfo.getAppName()))){
                currentHolder.appName.setVisibility(View.VISIBLE);
                currentHolder.appName.setText("应用名称："+complianceInfo.getAppName());
            }else{
                currentHolder.appName.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(complianceInfo.getDeveloperName())){
                currentHolder.authorName.setVisibility(View.VISIBLE);
                currentHolder.authorName.setText("开发者："+complianceInfo.getDeveloperName());
            }else{
                currentHolder.authorName.setVisibility(View.GONE);
            }
            // The privacy URL and version rows are written whatever their values; Java string
            // concatenation turns a null value into the text null.
            currentHolder.privacyAgreement.setText("隐私url："+complianceInfo.getPrivacyUrl());

            currentHolder.versionName.setText("版本号："+complianceInfo.getAppVersion());
            Map<String,String> permissions = complianceInfo.getPermissionsMap();
            // Each entry is appended as key, comma, value, with nothing between entries. For
            // example, entries A→x and B→y give "A, xB, y", in the map's iteration order. A null
            // or empty map leaves only the label.
            String permissionText="";
            if(permissions != null){
                StringBuilder sb = new StringBuilder();
                for(Map.Entry<String,String> entry:permissions.entrySet()){
                    sb.append(entry.getKey()).append(", ").append(entry.getValue());
                }
                permissionText=sb.toString();
            }
            currentHolder.permissionsContent.setText("权限内容:"+permissionText);
        }
        // The whole item view is clickable, together with its text and icon. The call-to-action
        // button is passed separately, as the only creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(convertView);
        clickViews.add(currentHolder.source);
        clickViews.add(currentHolder.title);
        clickViews.add(currentHolder.description);
        clickViews.add(currentHolder.icon);
        //主图区域
        if (currentHolder instanceof LargePicHolder){
            clickViews.add(((LargePicHolder)currentHolder).mainImage);
        }else if(currentHolder instanceof SmallPicHolder){
            clickViews.add(((SmallPicHolder)currentHolder).mainImage);
        }else if(currentHolder instanceof VerticalPicHolder){
            clickViews.add(((VerticalPicHolder)currentHolder).mainImage);
        }else if(currentHolder instanceof LargeVideoHolder){
            clickViews.add(((LargeVideoHolder) currentHolder).mediaView);
        }else if(currentHolder instanceof GroupPicHolder){
            clickViews.add(((GroupPicHolder)currentHolder).image1);
            clickViews.add(((GroupPicHolder)currentHolder).image2);
            clickViews.add(((GroupPicHolder)currentHolder).image3);
        }
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(currentHolder.callToAction);
        // Read before registration but used only in the switch below, to choose the button label.
        int interactionType = ad.getInteractionType();
        //register to create action
        ad.registerViewForInteraction(activity, (ViewGroup) convertView, clickViews, creativeViews,
                null,
                adInteractionListener,
                binder
        );
        // The ad's text is written on each bind, so a reused video view shows the new ad's title
        // and description.
        currentHolder.title.setText(ad.getTitle());
        currentHolder.description.setText(ad.getDescription());
        // A null or empty source is shown as an empty string.
        String sourceStr = TextUtils.isEmpty(ad.getSource()) ? "" :ad.getSource();
        currentHolder.source.setText(sourceStr);

        // If the icon object is null or its URL is empty, loading is skipped. A reused view then
        // keeps the icon of the ad it showed before.
        String iconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null ;
        if(!TextUtils.isEmpty(iconUrl)){
            Glide.with(activity).load(iconUrl).into(currentHolder.icon);
        }
        //cta按钮情况
        Button creativeBtn = currentHolder.callToAction;
        // Types 2 and 3 default to the "view details" label, and type 4 to "download now"; each of
        // these uses the ad's own button text when it is not empty. Type 5 always shows the fixed
        // "call now" label. Any other value hides the button and shows a toast. For example, type
        // 3 with empty button text shows 查看详情.
        switch (interactionType){
            case 4:
                creativeBtn.setVisibility(View.VISIBLE);
                creativeBtn.setText(TextUtils.isEmpty(ad.getButtonText())? "立即下载":ad.getButtonText());
                break;
            case 2:
            case 3:
                creativeBtn.setVisibility(View.VISIBLE);
                creativeBtn.setText(TextUtils.isEmpty(ad.getButtonText())?"查看详情":ad.getButtonText());
                break;
            case 5:
                creativeBtn.setVisibility(View.VISIBLE);
                creativeBtn.setText("立即拨打");
                break;
            default:
                creativeBtn.setVisibility(View.GONE);
                Toast.makeText(activity,"交互类型异常",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Dispatches on getImageMode: 2 is small image, 3 large image, 4 image group and 16 vertical
     * image; 5 and 15 are video. Every image branch inflates a new view, fills a new holder,
     * builds a binder, binds, then loads images. Any other mode shows a toast and returns null, so
     * callers must handle a null view.
     */
    public static View createFeedView(TTFeedAd ad, Activity activity, View convertView, TTNativeAd.AdInteractionListener adInteractionListener){
        BaseViewHolder baseViewHolder;
        View resultView ;
        if(ad.getImageMode() == 2){
            System.out.println("信息流 原生小图");
            // Inflated with no parent and without attaching it, so the caller can add the returned
            // view to its own container.
            resultView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_small_pic,null,false);

            SmallPicHolder holder = new SmallPicHolder();
            holder.title = resultView.findViewById(R.id.tv_listitem_ad_title);
            holder.source = resultView.findViewById(R.id.tv_listitem_ad_source);
            holder.description = resultView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mainImage = resultView.findViewById(R.id.iv_listitem_image);
            holder.icon = resultView.findViewById(R.id.iv_listitem_icon);
            holder.dislike = resultView.findViewById(R.id.iv_listitem_dislike);
            holder.callToAction = resultView.findViewById(R.id.btn_listitem_creative);

            holder.appInfo = resultView.findViewById(R.id.app_info);
            holder.appName = resultView.findViewById(R.id.app_name);
            holder.authorName = resultView.findViewById(R.id.author_name);
            TextView packageSize = resultView.findViewById(R.id.package_size);
            TextView permissionsUrl = resultView.findViewById(R.id.permissions_url);
            holder.permissionsContent = resultView.findViewById(R.id.permissions_content);
            holder.privacyAgreement = resultView.findViewById(R.id.privacy_agreement);
            holder.versionName = resultView.findViewById(R.id.version_name);

            // The binder lists the same ids the holder was filled from, so the SDK can find these
            // views inside the view passed to registration.
            MediationViewBinder binder1=new MediationViewBinder
                    .Builder(R.layout.listitem_ad_small_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            holder.binder = binder1;
            // The holder travels with the view through its tag, so later code can get it back with
            // getTag.
            resultView.setTag(holder);

            baseViewHolder = holder;

            // Binding comes before image loading. The main image view was already added to the
            // click list during binding, so it responds even before its image arrives.
            bindFeedAd(resultView,baseViewHolder, ad,binder1,activity,adInteractionListener);
            // Only the first image is used. A null or empty list leaves the main image view unset.
            if(ad.getImageList() != null && ad.getImageList().size() > 0){
                TTImage image = ad.getImageList().get(0);
                Glide.with(activity).load(image.getImageUrl()).into(holder.mainImage);
            }
        }
        else if(ad.getImageMode() == 3){

            System.out.println("信息流 原生大图");
            resultView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_pic,null,false);

            // Same steps as the small-image branch, with the large-image layout and binder.
            LargePicHolder holder = new LargePicHolder();
            holder.title = resultView.findViewById(R.id.tv_listitem_ad_title);
            holder.description = resultView.findViewById(R.id.tv_listitem_ad_desc);
            holder.source = resultView.findViewById(R.id.tv_listitem_ad_source);
            holder.mainImage = resultView.findViewById(R.id.iv_listitem_image);
            holder.icon = resultView.findViewById(R.id.iv_listitem_icon);
            holder.dislike = resultView.findViewById(R.id.iv_listitem_dislike);
            holder.callToAction = resultView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoView = resultView.findViewById(R.id.tt_ad_logo);

            holder.appInfo = resultView.findViewById(R.id.app_info);
            holder.appName = resultView.findViewById(R.id.app_name);
            holder.authorName = resultView.findViewById(R.id.author_name);
            TextView packageSize = resultView.findViewById(R.id.package_size);
            TextView permissionsUrl = resultView.findViewById(R.id.permissions_url);
            holder.permissionsContent = resultView.findViewById(R.id.permissions_content);
            holder.privacyAgreement = resultView.findViewById(R.id.privacy_agreement);
            holder.versionName = resultView.findViewById(R.id.version_name);

            MediationViewBinder binder1=new MediationViewBinder
                    .Builder(R.layout.listitem_ad_large_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            holder.binder = binder1;
            resultView.setTag(holder);
            baseViewHolder = holder;

            bindFeedAd(resultView,baseViewHolder, ad,binder1,activity,adInteractionListener);
            if(ad.getImageList() != null && ad.getImageList().size() > 0){
                TTImage image = ad.getImageList().get(0);
                Glide.with(activity).load(image.getImageUrl()).into(holder.mainImage);
            }
        }
        else if(ad.getImageMode() == 4){

            System.out.println("信息流 原生组图");
            resultView =  LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_group_pic,null,false);

            // The group holder fills three image slots instead of one main image.
            GroupPicHolder holder=new GroupPicHolder();
            holder.title = resultView.findViewById(R.id.tv_listitem_ad_title);
            holder.source = resultView.findViewById(R.id.tv_listitem_ad_source);
            holder.description = resultView.findViewById(R.id.tv_listitem_ad_desc);
            holder.image1 = resultView.findViewById(R.id.iv_listitem_image1);
            holder.image2 = resultView.findViewById(R.id.iv_listitem_image2);
            holder.image3 = resultView.findViewById(R.id.iv_listitem_image3);
            holder.icon = resultView.findViewById(R.id.iv_listitem_icon);
            holder.dislike = resultView.findViewById(R.id.iv_listitem_dislike);
            holder.callToAction = resultView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoView = resultView.findViewById(R.id.tt_ad_logo);
            holder.appInfo = resultView.findViewById(R.id.app_info);
            holder.appName = resultView.findViewById(R.id.app_name);
            holder.authorName = resultView.findViewById(R.id.author_name);
            TextView packageSize = resultView.findViewById(R.id.package_size);
            TextView permissionsUrl = resultView.findViewById(R.id.permissions_url);
            holder.permissionsContent = resultView.findViewById(R.id.permissions_content);
            holder.privacyAgreement = resultView.findViewById(R.id.privacy_agreement);
            holder.versionName = resultView.findViewById(R.id.version_name);
            // mainImageId points at the first group image, and the same id is also given as group
            // image 1.
            MediationViewBinder binder1=new MediationViewBinder
                    .Builder(R.layout.listitem_ad_group_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .build();
            holder.binder = binder1;
            resultView.setTag(holder);
            baseViewHolder = holder;

            bindFeedAd(resultView,baseViewHolder, ad,binder1,activity,adInteractionListener);

            // All three images load only when the list holds at least three. With two images, none
            // are loaded. Each URL is checked for null on its own, so a null second URL still lets
            // the first and third load.
            if(ad.getImageList() != null && ad.getImageList().size() >= 3){
                String url1 = ad.getImageList().get(0).getImageUrl();
                String url2 = ad.getImageList().get(1).getImageUrl();
                String url3 = ad.getImageList().get(2).getImageUrl();
                if(url1 != null){
                    // baseViewHolder refers to the same object as holder, so this cast always
                    // succeeds.
                    Glide.with(activity).load(url1).into(((GroupPicHolder)baseViewHolder).image1);
                }
                if(url2 != null){
                    Glide.with(activity).load(url2).into(((GroupPicHolder)baseViewHolder).image2);
                }
                if(url3 != null){
                    Glide.with(activity).load(url3).into(((GroupPicHolder)baseViewHolder).image3);
                }
            }
        }
        else if(ad.getImageMode() == 5){
            System.out.println("信息流 原生视频1");
            // Passing null for both container and convertView makes createVideoFeedView inflate
            // and bind a new video view every time.
            resultView = createVideoFeedView(null,null,ad, activity,adInteractionListener);
        }else if(ad.getImageMode() == 16){
            System.out.println("信息流 原生竖版图片");
            resultView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_vertical_pic,null,false);

            // Same steps as the small-image branch, with the vertical-image layout and binder.
            VerticalPicHolder holder = new VerticalPicHolder();
            holder.title = resultView.findViewById(R.id.tv_listitem_ad_title);
            holder.source = resultView.findViewById(R.id.tv_listitem_ad_source);
            holder.description = resultView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mainImage = resultView.findViewById(R.id.iv_listitem_image);
            holder.icon = resultView.findViewById(R.id.iv_listitem_icon);
            holder.dislike = resultView.findViewById(R.id.iv_listitem_dislike);
            holder.callToAction = resultView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoView = resultView.findViewById(R.id.tt_ad_logo);
            holder.appInfo = resultView.findViewById(R.id.app_info);
            holder.appName = resultView.findViewById(R.id.app_name);
            holder.authorName = resultView.findViewById(R.id.author_name);
            TextView packageSize = resultView.findViewById(R.id.package_size);
            TextView permissionsUrl = resultView.findViewById(R.id.permissions_url);
            holder.permissionsContent = resultView.findViewById(R.id.permissions_content);
            holder.privacyAgreement = resultView.findViewById(R.id.privacy_agreement);
            holder.versionName = resultView.findViewById(R.id.version_name);

            MediationViewBinder binder1=new MediationViewBinder
                    .Builder(R.layout.listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .build();

            holder.binder = binder1;
            resultView.setTag(holder);
            baseViewHolder = holder;

            bindFeedAd(resultView,baseViewHolder, ad,binder1,activity,adInteractionListener);
            if(ad.getImageList() != null && ad.getImageList().size() > 0){
                TTImage image = ad.getImageList().get(0);
                Glide.with(activity).load(image.getImageUrl()).into(((VerticalPicHolder)baseViewHolder).mainImage);
            }
        }
        else if(ad.getImageMode() == 15) {
            System.out.println("信息流 原生视频2");
            // Mode 15 takes the same video path as mode 5.
            resultView = createVideoFeedView(null,null,ad, activity,adInteractionListener);
        }else{
            // Unknown modes get no binding at all, only a toast, and the caller receives null.
            Toast.makeText(activity,"信息流图片展示样式错误",Toast.LENGTH_SHORT).show();
            return null;
        }
        return resultView;
    }

    /**
     * With a null convertView, this inflates the video layout, fills a new holder, builds its
     * binder and tags the view. Otherwise it reuses the tag, which must be a LargeVideoHolder or
     * the cast throws. Both paths end in bindFeedAd, so a reused view gets its listeners and text
     * set again.
     */
    public static View createVideoFeedView(ViewGroup container, View convertView, TTFeedAd ad, Activity activity, TTNativeAd.AdInteractionListener adInteractionListener){
        LargeVideoHolder currentHolder;
        MediationViewBinder binder;
        if(convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_video,null,false);
            currentHolder = new LargeVideoHolder();
            currentHolder.title = convertView.findViewById(R.id.tv_listitem_ad_title);
            currentHolder.description = convertView.findViewById(R.id.tv_listitem_ad_desc);
            currentHolder.source = convertView.findViewById(R.id.tv_listitem_ad_source);
            currentHolder.mediaView = convertView.findViewById(R.id.iv_listitem_video);
            currentHolder.icon = convertView.findViewById(R.id.iv_listitem_icon);
            currentHolder.dislike = convertView.findViewById(R.id.iv_listitem_dislike);
            currentHolder.callToAction = convertView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoView = convertView.findViewById(R.id.tt_ad_logo);

            currentHolder.appInfo = convertView.findViewById(R.id.app_info);
            currentHolder.appName = convertView.findViewById(R.id.app_name);
            currentHolder.authorName = convertView.findViewById(R.id.author_name);
            TextView packageSize = convertView.findViewById(R.id.package_size);
            TextView permissionsUrl = convertView.findViewById(R.id.permissions_url);
            currentHolder.permissionsContent = convertView.findViewById(R.id.permissions_content);
            currentHolder.privacyAgreement = convertView.findViewById(R.id.privacy_agreement);
            currentHolder.versionName = convertView.findViewById(R.id.version_name);

            // The binder gives the FrameLayout's id through mediaViewIdId instead of a main-image
            // id, because this layout shows video rather than a picture.
            binder=new MediationViewBinder
                    .Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            currentHolder.binder = binder;
            convertView.setTag(currentHolder);
        }
        else{
            // The holder's binder is reused together with its views, so its ids match the reused
            // view without rebuilding.
            currentHolder = (LargeVideoHolder) convertView.getTag();
            binder = currentHolder.binder;
        }
        bindFeedAd(convertView,currentHolder,ad,binder,activity,adInteractionListener);
        return convertView;
    }
}
