/*
 * Shows the bar name and amount of a finished top-up, then either closes on the button or moves on
 * to FaceActivity. When type is 1, the back icon is hidden and an 11-second MyCount timer starts.
 * Its ticks relabel the button as a skip countdown, and when it finishes it calls jumpActivity.
 * The button calls the same method at once, and onDestroy cancels the timer so it cannot fire
 * after the screen has gone. Every launch also posts EventKey.MINE on the default EventBus.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.databinding.ActivityNetBarSuccessBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 网吧充值成功
 */
public class NetBarSuccessActivity extends BaseActivity {
    private ActivityNetBarSuccessBinding activityNetBarSuccessBinding;
    private String name;
    private String money;
    private Boolean isBluetooth = false;
    private String url = "";
    private CountDownTimer myCount;
    private int type = 0;//1：倒计时后跳转

    @Override
    protected View getContentViewId() {
        activityNetBarSuccessBinding = ActivityNetBarSuccessBinding.inflate(LayoutInflater.from(this));
        return activityNetBarSuccessBinding.getRoot();
    }

    @Override
    protected void initViewListenner() {
        activityNetBarSuccessBinding.btSubmit.setOnClickListener(this);
    }


    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mynetbar_title, 0, View
                .GONE);

        name = getIntent().getStringExtra("name");
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type", 0);

        activityNetBarSuccessBinding.tvMoney.setText(money + "元");
        activityNetBarSuccessBinding.tvName.setText(name);

        // Only the countdown flow reads isBluetooth and url, because jumpActivity passes them on
        // to FaceActivity.
        if (type == 1){
            isBluetooth = getIntent().getBooleanExtra("isBluetooth", false);
            url = getIntent().getStringExtra("url");
            ImageView iv_backBlackBase = findViewById(R.id.iv_backBlackBase);
            iv_backBlackBase.setVisibility(View.GONE);
            // This sets 11000 ms in total with a tick every 1000 ms.
            myCount = new MyCount(11000, 1000);
            myCount.start();
        }

        // This is posted each time initUI runs, for every type.
        EventBus.getDefault().post(EventKey.MINE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.bt_submit:
                // For type 1 the button acts as skip and jumps straight away instead of waiting
                // for onFinish.
                if (type == 1) {
                    jumpActivity();
                }else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * MyCount is an inner, non-static class, so onTick and onFinish can reach the binding and
     * jumpActivity of this activity.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }//构造方法，参数一：总的倒计时时间，参数二：时间间隔.


        @Override//计时完毕调用的方法
        public void onFinish() {
            jumpActivity();
        }

        @Override//计时过程显示
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms left shows as 4s.
            activityNetBarSuccessBinding.btSubmit.setText("跳过（" + (millisUntilFinished / 1000) + "s）");
        }
    }

    private void jumpActivity() {
        startActivity(new Intent(this, FaceActivity.class).putExtra("url", url)
                .putExtra("isBluetooth",isBluetooth));
        // Finishing means Back from FaceActivity does not return here, and it leads to onDestroy,
        // which stops the timer.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a later onFinish from starting FaceActivity a second time after the
        // skip button or Back has already closed this screen.
        if (myCount != null) myCount.cancel();
    }
}
