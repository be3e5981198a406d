/*
 * Shows the account cancellation result screen, whose home button and top back icon both just
 * close it.
 */
package com.pelnoro.qwk.activities;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityLogoutInfoBinding;

public class LogoutInfoActivity extends BaseActivity {

    private ActivityLogoutInfoBinding activityLogoutInfoBinding;

    @Override
    protected View getContentViewId() {
        activityLogoutInfoBinding = ActivityLogoutInfoBinding.inflate(LayoutInflater.from(this));
        return activityLogoutInfoBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_logout, 0, View.GONE);
    }

    @Override
    protected void initViewListenner() {
        activityLogoutInfoBinding.btLogoutHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to finish(), so the home button and the back icon act the
            // same.
            case R.id.bt_logout_home:
            case R.id.iv_backBlackBase:
                finish();
                break;
        }
    }

}
