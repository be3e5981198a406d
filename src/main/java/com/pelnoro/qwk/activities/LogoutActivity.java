/*
 * Lets a user cancel their account. The cancellation notice HTML is fetched by its web code and
 * loaded into a WebView. The cancel button checks the agreement checkbox and then shows a
 * DialogLogout. Confirming runs logout(), and a new session from register() replaces the stored
 * user id, token and type. The personal screens are then closed through FinishActivityManager,
 * EventKey.MINE is posted so listeners refresh, and LogoutInfoActivity is shown.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityLogoutBinding;
import com.pelnoro.qwk.dialog.DialogLogout;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.ProtocolResponse;
import com.pelnoro.qwk.utils.FinishActivityManager;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LogoutActivity extends BaseActivity {

    private ActivityLogoutBinding activityLogoutBinding;

    /**
     * Kept as a field so the logoutAccount success callback can dismiss the dialog it was started
     * from. It is set on each button click before show.
     */
    private DialogLogout dialogLogout;

    @Override
    protected View getContentViewId() {
        activityLogoutBinding = ActivityLogoutBinding.inflate(LayoutInflater.from(this));
        return activityLogoutBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_logout, 0, View.GONE);
        // Registered so the success path of logout() can close this screen through the manager's
        // finishActivity(LogoutActivity.class).
        FinishActivityManager.getManager().addActivity(this);
        getData();
    }

    @Override
    protected void initViewListenner() {
        activityLogoutBinding.tvLoginProtol.setOnClickListener(this);
        activityLogoutBinding.btLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_logout:
                // The checkbox is checked before any dialog is created, so an unchecked box only
                // shows a toast.
                if (!activityLogoutBinding.cbLogin.isChecked()) {
                    ToastUtils.show("请同意注销协议");
                    return;
                }
                dialogLogout = new DialogLogout(this);
                dialogLogout.setOnConfirmListener(new DialogLogout.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        logout();
                    }
                });
                dialogLogout.show();
                break;
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.tv_login_protol:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("code",WebCodeEnum.LogoutRemark.getCode()));
                break;
        }
    }

    private void logout() {
        showLoadingDialog();
        // Two steps in order: cancel the account, then register() for a new session. A failure at
        // the first step only hides the loading dialog.
        UserManager.logoutAccount(new ResponseResultListener<String>() {
            @Override
            public void success(String result, String message) {
                dialogLogout.dismiss();
                UserManager.register(new ResponseResultListener<LoginResponse>() {
                    @Override
                    public void success(LoginResponse result, String message) {
                        dismissLoadingDialog();
                        // The new session's id, token and type overwrite those of the cancelled
                        // account, so later requests use the fresh session.
                        SecurePreferences.getInstance().edit().putString(SpfKey.USERID, result.getUserId()).apply();
                        SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN,result.getAccessToken()).apply();
                        SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE,result.getUserType()).apply();
                        // Closes this screen and PersonalActivity by class through the manager
                        // before LogoutInfoActivity opens.
                        FinishActivityManager.getManager().finishActivity(LogoutActivity.class);
                        FinishActivityManager.getManager().finishActivity(PersonalActivity.class);
                        EventBus.getDefault().post(EventKey.MINE);
                        startActivity(new Intent(LogoutActivity.this,LogoutInfoActivity.class));
                        finish();
                    }

                    @Override
                    public void failed(String code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
            }

            @Override
            public void failed(String code, String message) {
                dismissLoadingDialog();
            }
        });
    }

    private void getData() {
        UserManager.getWeb(WebCodeEnum.Logout.getCode(), new ResponseResultListener<ProtocolResponse>() {
            @Override
            public void success(ProtocolResponse result, String message) {
                // The HTML is loaded with a null base URL, so it is shown as the text/html UTF-8
                // content the server sent.
                activityLogoutBinding.webview.loadDataWithBaseURL(null, result.getContentHtml(), "text/html", "UTF-8", null);

            }

            @Override
            public void failed(String code, String message) {

            }
        });
    }

}
