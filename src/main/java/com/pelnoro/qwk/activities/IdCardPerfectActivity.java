/*
 * Shows the current real name and ID number from the profile, and its submit button opens
 * NoRealNameActivity. The screen registers itself with FinishActivityManager so other screens can
 * close it by class.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityIdCardPerfectBinding;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;

public class IdCardPerfectActivity extends BaseActivity {
    private ActivityIdCardPerfectBinding activityIdCardPerfectBinding;
    @Override
    protected View getContentViewId() {
        activityIdCardPerfectBinding = ActivityIdCardPerfectBinding.inflate(LayoutInflater.from(this));
        return activityIdCardPerfectBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false,0,R.string.real_name,0,0);
        // Registers this instance with the shared manager, whose finishActivity lets another
        // screen close activities by class, as ForgetIdCardActivity.startBat does for
        // NoRealNameActivity.
        FinishActivityManager.getManager().addActivity(this);
        getMineInfo();
    }

    @Override
    protected void initViewListenner() {
        activityIdCardPerfectBinding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.bt_submit:
                // This screen is not finished here, so it stays beneath NoRealNameActivity on the
                // back stack.
                startActivity(new Intent(this,NoRealNameActivity.class));
                break;
        }
    }

    private void getMineInfo() {
        // A failed profile request leaves both labels as the layout defines them.
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse data, String msg) {
                activityIdCardPerfectBinding.tvName.setText(data.getRealName());
                activityIdCardPerfectBinding.tvIdcard.setText(data.getIdCard());
            }

            @Override
            public void failed(String responseCode, String msg) {

            }
        });
    }
}
