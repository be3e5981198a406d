/*
 * Shows one of two personalization switches, chosen by the "type" extra: 1 selects the content
 * setting under PERSONALIZED_PUSH, and any other value selects the ad setting under
 * PERSONALIZED_TYPE. initUI sets the title and label, reads the stored flag and shows the switch
 * inverted. It then attaches a listener that writes each toggle back inverted, and calls getData
 * to fill the explanatory texts from the server for the same type.
 */
package com.pelnoro.qwk.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityPersonalizedPushBinding;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.InfoResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import java.util.List;

public class PersonalizedPushActivity extends BaseActivity {

    private ActivityPersonalizedPushBinding activityPersonalizedPushBinding;
    private int type;
    /**
     * The stored flag for the chosen type. True means personalization is off, because the switch
     * shows its negation.
     */
    private Boolean isChecked;

    @Override
    protected View getContentViewId() {
        activityPersonalizedPushBinding = ActivityPersonalizedPushBinding.inflate(LayoutInflater.from(this));
        return activityPersonalizedPushBinding.getRoot();
    }

    @Override
    protected void initUI() {
        // Defaults to 1 when no extra is passed, so the content setting is shown.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            setBaseTopTitle(false, 0, R.string.personalized_title, 0, 0);
            activityPersonalizedPushBinding.tvName.setText("个性化内容");
        } else {
            setBaseTopTitle(false, 0, R.string.personalized_title2, 0, 0);
            activityPersonalizedPushBinding.tvName.setText("个性化广告展示");
        }
        if (type == 1) {
            isChecked = SecurePreferences.getInstance().getBoolean(SpfKey.PERSONALIZED_PUSH, false);
        } else {
            isChecked = SecurePreferences.getInstance().getBoolean(SpfKey.PERSONALIZED_TYPE, false);
        }
        // A stored false, which is also the default when nothing is stored, shows the switch on.
        // The state is set before the listener is attached, so this initial value is not written
        // back.
        activityPersonalizedPushBinding.swSettingPush.setChecked(!isChecked);
        activityPersonalizedPushBinding.swSettingPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (type == 1) {
                    // Stores the inverse of the switch: switching on writes false, and switching
                    // off writes true.
                    SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERSONALIZED_PUSH, !isChecked).apply();
                } else {
                    SecurePreferences.getInstance().edit().putBoolean(SpfKey.PERSONALIZED_TYPE, !isChecked).apply();
                }
            }
        });

        getData();
    }

    @Override
    protected void initViewListenner() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_backBlackBase) {
            finish();
        }
    }

    private void getData() {
        UserManager.getInfo(type, new ResponseResultListener<List<InfoResponse>>() {
            @Override
            public void success(List<InfoResponse> returnMsg, String msg) {
                // An empty list leaves both texts untouched. One item fills only the title, two
                // fill the title and subtitle, and any further items are ignored. On failure
                // nothing changes.
                if (returnMsg.isEmpty()) {
                    return;
                }
                activityPersonalizedPushBinding.tvTitle.setText(returnMsg.get(0).getContent());
                if (returnMsg.size() > 1) {
                    activityPersonalizedPushBinding.tvSubtitle.setText(returnMsg.get(1).getContent());
                }
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
    }
}
