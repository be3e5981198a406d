/*
 * Handles the youth-mode password in three modes chosen by the "type" extra, each acting once the
 * password field reports complete input. Type 1 takes a new password and reopens this screen as
 * type 2, passing the entry in the "password" extra. Type 2 compares the re-entry, and on a match
 * saves it under SpfKey.Adolesscent, posts SHOW_ADOLESS on EventBus and closes the registered
 * instances of this class. Any other type checks the input against the saved value and, on a
 * match, clears it and posts CLOSE_ADOLESS.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityAdolesscentBinding;
import com.pelnoro.qwk.networds.requests.EventBusRequest;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 设置青少年密码
 */
public class AdolesscentActivity extends BaseActivity {

    private ActivityAdolesscentBinding adolesscentBinding;
    /**
     * The expected password: the first entry for type 2, the saved value for type 3, and empty
     * otherwise.
     */
    private String password = "";

    @Override
    protected View getContentViewId() {
        adolesscentBinding = ActivityAdolesscentBinding.inflate(LayoutInflater.from(this));
        return adolesscentBinding.getRoot();
    }

    @Override
    protected void initUI() {
        // A missing extra defaults to 1, the first entry of a new password.
        int type = getIntent().getIntExtra("type", 1);

        // Registered so the confirm step can close the first-entry and confirm screens together.
        FinishActivityManager.getManager().addActivity(this);
        // Every type except 3 uses the set-password title, and type 2 then replaces the heading
        // texts below.
        if (type == 3) {
            adolesscentBinding.tvTitle.setText("输入密码");
            adolesscentBinding.tvTip.setText("请输入您设置的青少年模式密码");
            password = SecurePreferences.getInstance().getString(SpfKey.Adolesscent, "");
            setBaseTopTitle(false, 0, R.string.adolesscent_password2, 0, View.GONE);
        } else {
            setBaseTopTitle(false, 0, R.string.adolesscent_password, 0, View.GONE);
        }

        if (type == 2) {
            password = getIntent().getStringExtra("password");
            adolesscentBinding.tvTitle.setText("确认密码");
            adolesscentBinding.tvTip.setText("请确认您设置的青少年模式密码");
        }
        adolesscentBinding.editPassword.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String psw, boolean isComplete) {
                if (isComplete) {
                    // Type 1 saves nothing; it only hands the entered text to a new type 2 screen.
                    if (type == 1) {//设置青少年新密码第一次
                        startActivity(new Intent(AdolesscentActivity.this, AdolesscentActivity.class)
                                .putExtra("type", 2).putExtra("password", psw));
                    } else if (type == 2) {//设置青少年新密码再次
                        // On a mismatch a toast appears and the screen stays open.
                        if (!psw.equals(password)) {
                            ToastUtils.commonShow("两次密码不统一");
                            return;
                        } else {
                            SecurePreferences.getInstance().edit().putString(SpfKey.Adolesscent, psw).apply();

                            EventBus.getDefault().post(new EventBusRequest(EventKey.SHOW_ADOLESS, ""));
                            // Closes the registered instances of this class, and finish() ends
                            // this one as well.
                            FinishActivityManager.getManager().finishActivity(AdolesscentActivity.class);
                            finish();
                        }
                    } else {//关闭密码
                        if (!psw.equals(password)) {
                            ToastUtils.commonShow("密码错误");
                            return;
                        } else {
                            // Turning the mode off stores an empty string, the same value read as
                            // the default when nothing has been saved.
                            SecurePreferences.getInstance().edit().putString(SpfKey.Adolesscent, "").apply();
                            EventBus.getDefault().post(new EventBusRequest(EventKey.CLOSE_ADOLESS, ""));
                            finish();
                        }
                    }
                }
            }
        });
        ToolUtils.showSoftInputFromWindow(this, adolesscentBinding.editPassword);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase://返回
                finish();
                break;
        }
    }

    @Override
    protected void initViewListenner() {

    }
}
