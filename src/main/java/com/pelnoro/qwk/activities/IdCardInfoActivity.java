/*
 * Shows the user's real-name details without letting them be edited. initUI starts two independent
 * requests: getMineInfo fills name, ID number, sex and birthday, and otherSetting fills a remark.
 * Each fills only its own views when it returns, and a failed request leaves those views
 * unchanged.
 */
package com.pelnoro.qwk.activities;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityIdCardInfoBinding;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.OtherSettingResponse;

public class IdCardInfoActivity extends BaseActivity {
    private ActivityIdCardInfoBinding activityIdCardInfoBinding;
    @Override
    protected View getContentViewId() {
        activityIdCardInfoBinding = ActivityIdCardInfoBinding.inflate(LayoutInflater.from(this));
        return activityIdCardInfoBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false,0,R.string.real_name,0,8);
        getMineInfo();
        getOtherSetting();
    }

    @Override
    protected void initViewListenner() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backBlackBase:
                finish();
                break;
        }
    }

    private void getMineInfo() {
        UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
            @Override
            public void success(MineResponse data, String msg) {
                // The profile fields are copied as returned; only sex is mapped to text.
                activityIdCardInfoBinding.tvName.setText(data.getRealName());
                activityIdCardInfoBinding.tvIdentity.setText(data.getIdCard());
                // Only code 1 shows 男 ("male"); every other value, including 0, shows 女
                // ("female").
                activityIdCardInfoBinding.tvSex.setText(data.getSex()==1?"男":"女");
                activityIdCardInfoBinding.tvBirthday.setText(data.getBirthday());
            }

            @Override
            public void failed(String responseCode, String msg) {

            }
        });
    }

    private void getOtherSetting() {
        UserManager.otherSetting(new ResponseResultListener<OtherSettingResponse>() {
            @Override
            public void success(OtherSettingResponse data, String msg) {
                // A null remark is shown as an empty string.
                activityIdCardInfoBinding.tvRemark.setText(data.getIdentityRemark()!=null?data.getIdentityRemark():"");
            }

            @Override
            public void failed(String responseCode, String msg) {

            }
        });
    }
}
