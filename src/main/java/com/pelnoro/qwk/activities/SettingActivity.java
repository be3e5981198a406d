/*
 * Settings screen that shows the cache size and app version, plus a push switch tied to both the
 * system notification state and a stored flag. Its rows open other screens or dialogs through a
 * single onClick. The cache row clears caches in a background task and refreshes the size, and the
 * version row asks the server for the latest version. The activity registers with EventBus in
 * initUI, unregisters in onDestroy, and handles adolescent-mode events on the main thread. gotoSet
 * and onActivityResult share request code 200 so the notification state is refreshed on return.
 */
package com.pelnoro.qwk.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivitySettingBinding;
import com.pelnoro.qwk.dialog.DialogAdolescent;
import com.pelnoro.qwk.dialog.DialogAdolescentPassword;
import com.pelnoro.qwk.dialog.DialogFeedback;
import com.pelnoro.qwk.dialog.DialogVersion;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.requests.EventBusRequest;
import com.pelnoro.qwk.networds.responses.VersionResponse;
import com.pelnoro.qwk.utils.DataCleanManager;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding activitySettingBinding;
    /**
     * The last system notification state read. It is refreshed on each toggle and on return from
     * system settings.
     */
    private boolean notificationEnabled;
    private boolean push;
    private DialogFeedback dialogFeedback;
    private DialogAdolescentPassword dialogAdolescentPassword;

    @Override
    protected View getContentViewId() {
        activitySettingBinding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        return activitySettingBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false,0, R.string.mine_setting,0,0);
        EventBus.getDefault().register(this);
        //检测缓存
        try {
            // Reading the size can throw; if it does, the label keeps its laid-out text.
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            activitySettingBinding.tvSettingCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activitySettingBinding.tvSetttingVersion.setText("VI-v" + ToolUtils.getAppVersion(false));
        notificationEnabled = isNotificationEnabled(this);
        push = SecurePreferences.getInstance().getBoolean(SpfKey.PUSHSETTING, true);
        // Shown on only when the system allows notifications and the stored flag, which defaults
        // to true, is set. If the system blocks notifications, the switch starts off whatever is
        // stored.
        activitySettingBinding.swSettingPush.setChecked(notificationEnabled && push);
        activitySettingBinding.swSettingPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The system state is read again on every toggle because it can change in system
                // settings. Turning the switch on while notifications are disabled opens those
                // settings. The switch's state is kept under PUSHSETTING.
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.PUSHSETTING, isChecked).apply();
                notificationEnabled = isNotificationEnabled(SettingActivity.this);
                if (isChecked && !notificationEnabled) {
                    gotoSet();
                }
            }
        });
    }

    @Override
    protected void initViewListenner() {
        activitySettingBinding.rlSettingCache.setOnClickListener(this);
        activitySettingBinding.rlSettingNet.setOnClickListener(this);
        activitySettingBinding.rlSettingVersion.setOnClickListener(this);
        activitySettingBinding.rlSettingAbout.setOnClickListener(this);
        activitySettingBinding.rlSettingFeedback.setOnClickListener(this);
        activitySettingBinding.rlSettingPush.setOnClickListener(this);
        activitySettingBinding.rlSettingAd.setOnClickListener(this);
        activitySettingBinding.rlAdolescent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
            case R.id.rl_setting_cache:
                showLoadingDialog();
                // The loading dialog shown here is dismissed in the task's onPostExecute.
                new ClearCachAsynTask().execute("");
                break;
            case R.id.rl_setting_version:
                getVersion();
                break;
            case R.id.rl_setting_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_setting_feedback:
                // The feedback dialog is created once and reused on later taps.
                if (dialogFeedback == null) {
                    dialogFeedback = new DialogFeedback(this, null);
                }
                dialogFeedback.show();
                break;
            case R.id.rl_setting_push:
                startActivity(new Intent(this, PersonalizedPushActivity.class).putExtra("type", 1));
                break;
            case R.id.rl_setting_ad:
                startActivity(new Intent(this, PersonalizedPushActivity.class).putExtra("type", 2));
                break;
            case R.id.rl_adolescent:
                // Creates a new confirmation dialog on each tap. Only confirming opens the
                // adolescent screen, with type 1.
                DialogAdolescent adolescent = new DialogAdolescent(this);
                adolescent.setOnConfirmListener(new DialogAdolescent.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        startActivity(new Intent(SettingActivity.this,AdolesscentActivity.class).putExtra("type", 1));
                    }
                });
                adolescent.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a settings intent for the device's API level. From 26 it opens the app notification
     * page with the package extra. From 21 it opens the same page with package and uid extras.
     * Below 21 it opens the app details page.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivityForResult(intent, 200);
    }

    private void getVersion() {
        UserManager.getVersion(new ResponseResultListener<VersionResponse>() {
            @Override
            public void success(VersionResponse returnMsg, String msg) {
                String mVersionCode = ToolUtils.getAppVersion(false);
                // Any difference from the server's versionNo, not only a newer one, brings up the
                // update dialog. A null reply or equal strings show the up-to-date toast, and a
                // failure shows nothing.
                if (returnMsg == null || mVersionCode.equals(returnMsg.getVersionNo())) {
                    ToastUtils.show("已经是最新版");
                } else {
                    new DialogVersion(SettingActivity.this, returnMsg).show();
                }
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
    }

    /**
     * Returns false when the check throws, so an error counts as disabled.
     */
    private boolean isNotificationEnabled(Context context) {

        boolean enabled = false;

        try {
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return enabled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Refreshes only the field; the switch keeps its current state.
            notificationEnabled = isNotificationEnabled(this);
        }

    }

    /**
     * 清除缓存任务
     */
    class ClearCachAsynTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Clearing runs off the main thread. onPostExecute then runs on the main thread to
            // dismiss the dialog and show the new size.
            DataCleanManager.clearAllCache(SettingActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissLoadingDialog();
            try {
                String cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                activitySettingBinding.tvSettingCache.setText(cacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding or calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(EventBusRequest mQbanEventBus) {
        // Matches events by name. CLOSE_ADOLESS dismisses the password dialog if one was created,
        // SHOW_ADOLESS may show it, and any other name is ignored.
        if (mQbanEventBus.getName().equals(EventKey.CLOSE_ADOLESS)) {
            if (dialogAdolescentPassword != null) {
                dialogAdolescentPassword.dismiss();
            }
        } else if (mQbanEventBus.getName().equals(EventKey.SHOW_ADOLESS)) {
            showAdolesscent();
        }

    }

    private void showAdolesscent() {
        // The password dialog appears only when a non-empty value is stored under
        // SpfKey.Adolesscent, and confirming it opens the adolescent screen with type 3. Each call
        // creates a new dialog and replaces the field's reference.
        if (!TextUtils.isEmpty(SecurePreferences.getInstance().getString(SpfKey.Adolesscent, ""))) {
            dialogAdolescentPassword = new DialogAdolescentPassword(this);
            dialogAdolescentPassword.setOnConfirmListener(new DialogAdolescentPassword.OnConfirmListener() {
                @Override
                public void onConfirmClick() {
                    startActivity(new Intent(SettingActivity.this,AdolesscentActivity.class).putExtra("type", 3));
                }
            });
            dialogAdolescentPassword.show();
        }
    }
}
