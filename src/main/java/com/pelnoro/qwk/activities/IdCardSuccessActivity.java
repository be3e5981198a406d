/*
 * Confirms a finished real-name check and, depending on type from the intent, either just closes
 * or continues a scan flow. With type 1 it verifies the passed QR url with the stored location and
 * then runs an 11-second countdown on the submit button. When the countdown ends, or the button is
 * tapped, jumpActivity opens the screen the scan response selects. onDestroy cancels the timer.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityIdCardSuccessBinding;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.ScanResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

public class IdCardSuccessActivity extends BaseActivity {
    private ActivityIdCardSuccessBinding activityIdCardSuccessBinding;
    /**
     * Countdown started only after verifyQrcode succeeds; null until then.
     */
    private CountDownTimer myCount;
    /**
     * Set by a successful verifyQrcode; jumpActivity reads it, so a tap does nothing while it is
     * null.
     */
    private ScanResponse scanResponse;
    private int type = 0;
    private String url = "";
    @Override
    protected View getContentViewId() {
        activityIdCardSuccessBinding = ActivityIdCardSuccessBinding.inflate(LayoutInflater.from(this));
        return activityIdCardSuccessBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false,0,R.string.real_name,0,0);
        // Only type 1 triggers the QR check; 0 and any other value skip it.
        type = getIntent().getIntExtra("type",0);
        url = getIntent().getStringExtra("url");
        if(type==1)
            getData();
    }

    @Override
    protected void initViewListenner() {
        activityIdCardSuccessBinding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.bt_submit:
                // type 0 just closes. Any other type jumps only once scanResponse is present, so a
                // tap before the response arrives, or with a type that never requested it, does
                // nothing.
                if(type==0)
                    finish();
                else if(scanResponse!=null)
                    jumpActivity();
                break;
        }
    }

    private void getData() {
        // Latitude and longitude come from stored preferences and default to empty strings when
        // none were saved.
        String longitude = SecurePreferences.getInstance().getString(SpfKey.LONGITUDE,"");
        String latitude = SecurePreferences.getInstance().getString(SpfKey.LATITUDE,"");
        showLoadingDialog();
        UserManager.verifyQrcode(this.url,latitude,longitude, new ResponseResultListener<ScanResponse>() {
            @Override
            public void success(ScanResponse data, String msg) {
                dismissLoadingDialog();
                scanResponse = data;
                // 11000 ms with a 1000 ms interval gives about eleven seconds of ticks, followed
                // by onFinish.
                myCount = new MyCount(11000, 1000).start();
            }

            @Override
            public void failed(String responseCode, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    private void jumpActivity(){
        // isIsRecgarge picks NetBarActivity, which also receives netBarCode and type 1; otherwise
        // FaceActivity. Both receive url and isIsOk as isBluetooth, and this screen then finishes.
        if(scanResponse.isIsRecgarge()){
            startActivity(new Intent(IdCardSuccessActivity.this,NetBarActivity.class).putExtra("netBarCode",scanResponse.getNetbarCode()).putExtra("type",1).putExtra("url",url).putExtra("isBluetooth",scanResponse.isIsOk()));
        }else{
            startActivity(new Intent(IdCardSuccessActivity.this,FaceActivity.class).putExtra("url",url).putExtra("isBluetooth",scanResponse.isIsOk()));
        }
        finish();
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            jumpActivity();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 10400 ms left shows 10s.
            activityIdCardSuccessBinding.btSubmit.setText("跳过（" + millisUntilFinished / 1000 + "s）");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling jumpActivity again after a tap has already left
        // this screen.
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
