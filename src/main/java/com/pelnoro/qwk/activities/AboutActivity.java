/*
 * Shows the installed version and three rows that open ProtocolActivity for the service terms,
 * version notes or privacy text. getContentViewId inflates the view binding that the later
 * callbacks use. initUI sets the title and version label, and initViewListenner routes the three
 * rows to onClick. onClick passes the matching WebCodeEnum code as the "code" extra.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityAboutBinding;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.utils.ToolUtils;

/**
 * Description 关于
 */
public class AboutActivity extends BaseActivity {

    //    布局
    private ActivityAboutBinding activityAboutBinding;

    @Override
    protected View getContentViewId() {
        // The binding field is assigned here and read by initUI and initViewListenner afterwards.
        activityAboutBinding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        return activityAboutBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_about, 0, View.GONE);

        String versionName = ToolUtils.getAppVersion(false);
        // The version name from ToolUtils.getAppVersion(false) is appended directly after the
        // label text.
        activityAboutBinding.tvAboutVersion.setText("版本号" + versionName);
    }


    @Override
    protected void initViewListenner() {
        activityAboutBinding.rlAboutService.setOnClickListener(this);
        activityAboutBinding.rlAboutPrivate.setOnClickListener(this);
        activityAboutBinding.rlAboutVersion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_about_service:
                //协议
                startActivity(new Intent(AboutActivity.this, ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Service.getCode()));
                break;
            case R.id.rl_about_version://版本说明
                startActivity(new Intent(AboutActivity.this, ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Version.getCode()));
                break;
            case R.id.rl_about_private://隐私
                startActivity(new Intent(AboutActivity.this, ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Privacy.getCode()));
                break;
            // The back button id from the shared title bar; initViewListenner does not register
            // it.
            case R.id.iv_backBlackBase://返回
                finish();
                break;
        }
    }
}
