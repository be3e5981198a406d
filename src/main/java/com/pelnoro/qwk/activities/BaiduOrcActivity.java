/*
 * Shows a face image, held as a Base64 string by IntentUtils, as a square preview of 180dp per
 * side. initUI decodes the string to a Bitmap, scales it with FaceSDKManager and sets it on
 * ivHead. If the string is empty, the image view is left unchanged. The back button also asks
 * FinishActivityManager to close ScanActivity before this screen finishes.
 */
package com.pelnoro.qwk.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityBaiduOrcBinding;
import com.pelnoro.qwk.utils.FinishActivityManager;

/**
 * Description 识别信息确认
 */
public class BaiduOrcActivity extends BaseActivity {
    //布局
    private ActivityBaiduOrcBinding activityBaiduOrcBinding;

    @Override
    protected View getContentViewId() {
        activityBaiduOrcBinding = ActivityBaiduOrcBinding.inflate(LayoutInflater.from(this));
        return activityBaiduOrcBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.empty, 0, 0);
        String bitmapBase64 = IntentUtils.getInstance().getBitmap();
        if (!TextUtils.isEmpty(bitmapBase64)) {
            Bitmap bitmap = base64ToBitmap(bitmapBase64);
            // Both target sides are 180dp converted to pixels; on a screen with density 3.0 that
            // gives 540px.
            Bitmap scale = FaceSDKManager.getInstance()
                    .scaleImage(bitmap,
                            DensityUtils.dip2px(getApplicationContext(), 180),
                            DensityUtils.dip2px(getApplicationContext(), 180));
            activityBaiduOrcBinding.ivHead.setImageBitmap(scale);
        }
    }

    /**
     * base64字符串转换为bitmap
     */
    private Bitmap base64ToBitmap(String string) {
        // BitmapFactory.decodeByteArray returns null when the decoded bytes are not an image
        // format Android can read.
        byte[] imgBytes = Base64Utils.decode(string, 2);
        return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
    }


    @Override
    protected void initViewListenner() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                // ScanActivity is closed too, so going back does not land on the scan screen.
                FinishActivityManager.getManager().finishActivity(ScanActivity.class);
                finish();
                break;
        }
    }
}
