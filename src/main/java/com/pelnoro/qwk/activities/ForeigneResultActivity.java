/*
 * Shows the outcome of a foreigner identity submission based on the "status" extra. A status of 1
 * marks it under review and hides the tip, and 3 marks it rejected and turns the button into a
 * resubmit. Anything else, including a missing extra read as 0, shows the submit title. The button
 * then either reopens ForeignerActivity or closes PersonalActivity, and this screen finishes
 * either way.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityForeigneResultBinding;
import com.pelnoro.qwk.utils.FinishActivityManager;

public class ForeigneResultActivity extends BaseActivity {
    private ActivityForeigneResultBinding activityForeigneResultBinding;
    private int status;
    @Override
    protected View getContentViewId() {
        activityForeigneResultBinding = ActivityForeigneResultBinding.inflate(LayoutInflater.from(this));
        return activityForeigneResultBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_personal, 0, View.GONE);
        // Stored in a field because onClick branches on the same value.
        status = getIntent().getIntExtra("status",0);
        if (status==1){
            tv_baseTopTitleMiddle.setText("审核中");
            activityForeigneResultBinding.tvForeigner.setText("审核中");
            activityForeigneResultBinding.tvForeignerTip.setVisibility(View.GONE);
        }else if (status==3){
            tv_baseTopTitleMiddle.setText("不通过");
            activityForeigneResultBinding.ivForeigner.setImageResource(R.mipmap.forget_identity);
            activityForeigneResultBinding.tvForeigner.setText("不通过");
            activityForeigneResultBinding.btSubmit.setText("重新提交");
        }else {
            tv_baseTopTitleMiddle.setText("提交资料");
        }
    }

    @Override
    protected void initViewListenner() {
        activityForeigneResultBinding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_submit:
                // Rejected users go back to the form; otherwise PersonalActivity is also closed
                // through FinishActivityManager before this screen finishes.
                if (status==3){
                    startActivity(new Intent(this,ForeignerActivity.class));
                }else {
                    FinishActivityManager.getManager().finishActivity(PersonalActivity.class);
                }
                finish();
                break;
            // The back view only closes this screen, leaving any earlier screens open.
            case R.id.iv_backBlackBase:
                finish();
                break;
        }
    }
}
