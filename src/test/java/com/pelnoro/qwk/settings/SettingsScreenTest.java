/*
 * Exercises SettingActivity and the screens it starts. PersonalizedPushActivity is opened from two
 * rows, each with its own pair of server texts from infoTexts ("2" for the ad row, "1" for the
 * push row) and its own stored switch state. The push switch keeps its state across activities and
 * shows off while system notifications are disabled; tapping it then opens the app's notification
 * settings. The cache row shows the cache directory size and empties it, and the version row
 * compares the server's version with the app's. The About screen opens ProtocolActivity with each
 * page's HTML.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.TestSupport.toast;
import static com.pelnoro.qwk.settings.SettingsTests.next;
import static com.pelnoro.qwk.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Switch;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.AboutActivity;
import com.pelnoro.qwk.activities.PersonalizedPushActivity;
import com.pelnoro.qwk.activities.ProtocolActivity;
import com.pelnoro.qwk.activities.SettingActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.dialog.DialogVersion;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToolUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;


/** Personalization toggles, the push switch, cache, version check and the protocol pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends TestSupport.WithServer {

    @Before
    public void setUp() throws Exception {
        TestSupport.signIn(server);
    }

    @Test
    public void personalizationTogglesStoreTheirStateAndShowTheServersTexts() {
        // Key "2" feeds the ad personalization page; the push row reads key "1", which the server
        // already holds.
        server.settings.infoTexts.put("2", List.of("广告按兴趣展示", "关闭后广告相关度降低"));
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.rl_setting_ad).performClick();
        PersonalizedPushActivity ads = next(settings, PersonalizedPushActivity.class);
        waitFor(() -> text(ads, R.id.tv_title).equals("广告按兴趣展示"));
        assertEquals("关闭后广告相关度降低", text(ads, R.id.tv_subtitle));
        Switch toggle = ads.findViewById(R.id.sw_setting_push);
        // With nothing stored, the ad switch starts checked.
        assertTrue(toggle.isChecked());
        // Turning the switch off stores true under PERSONALIZED_TYPE, so the stored flag is the
        // inverse of the switch.
        toggle.performClick();
        assertTrue(SecurePreferences.getInstance().getBoolean(SpfKey.PERSONALIZED_TYPE, false));

        settings.findViewById(R.id.rl_setting_ad).performClick();
        // A new page reads the stored true and shows the switch off.
        assertFalse(((Switch) next(settings, PersonalizedPushActivity.class).findViewById(R.id.sw_setting_push)).isChecked());
        settings.findViewById(R.id.rl_setting_push).performClick();
        PersonalizedPushActivity content = next(settings, PersonalizedPushActivity.class);
        // The push page's title is the first of the server's texts under key "1".
        waitFor(() -> text(content, R.id.tv_title).equals(server.settings.infoTexts.get("1").get(0)));
        // Still checked, so the ad toggle did not change this page's setting.
        assertTrue(((Switch) content.findViewById(R.id.sw_setting_push)).isChecked());
    }

    @Test
    public void pushSwitchKeepsItsStateAndOpensTheSystemNotificationSettings() {
        // With system notifications enabled, the switch starts checked.
        Switch on = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_setting_push);
        assertTrue(on.isChecked());
        on.performClick();
        // A fresh SettingActivity shows the switch off, so the state outlives the activity.
        assertFalse(((Switch) Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_setting_push)).isChecked());

        Context app = RuntimeEnvironment.getApplication();
        // With system notifications disabled, the switch shows off, and tapping it must open the
        // system page.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        Switch push = settings.findViewById(R.id.sw_setting_push);
        assertFalse(push.isChecked());
        push.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        // The package travels in the extra that the app notification settings screen reads.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void clearsTheCacheChecksTheVersionAndOpensEachProtocolPage() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // The file sits in a subdirectory, so clearing must reach nested files.
        File cached = new File(app.getCacheDir(), "img/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 * 1024 = 3072 bytes; 3072 / 1024 = 3, shown with two decimals as "3.00KB".
            out.write(new byte[3 * 1024]);
        }
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("3.00KB", text(settings, R.id.tv_setting_cache));
        settings.findViewById(R.id.rl_setting_cache).performClick();
        // Clearing runs asynchronously; the label drops to "0B" and the file is gone.
        waitFor(() -> text(settings, R.id.tv_setting_cache).equals("0B"));
        assertFalse(cached.exists());

        // Equal to the installed version, so the check ends with the up-to-date toast.
        server.app.version.addProperty("versionNo", ToolUtils.getAppVersion(false));
        settings.findViewById(R.id.rl_setting_version).performClick();
        waitFor(() -> "已经是最新版".equals(toast()));
        // A higher version opens DialogVersion instead of a toast.
        server.app.version.addProperty("versionNo", "9.9.9");
        settings.findViewById(R.id.rl_setting_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogVersion);

        settings.findViewById(R.id.rl_setting_about).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        // rows and pages are parallel arrays: the i-th row must open the page for the i-th code.
        int[] rows = {R.id.rl_about_service, R.id.rl_about_private, R.id.rl_about_version};
        WebCodeEnum[] pages = {WebCodeEnum.Service, WebCodeEnum.Privacy, WebCodeEnum.Version};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            ProtocolActivity page = next(about, ProtocolActivity.class);
            // The server keys pages by each enum's code. The WebView must load that page's
            // contentHtml, and the title bar must show the enum's title.
            String html = server.app.pages.get(pages[i].getCode()).get("contentHtml").getAsString();
            WebView web = page.findViewById(R.id.web_protocol);
            // Loading is asynchronous; this stays null until loadDataWithBaseURL has been called.
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
            assertEquals(pages[i].getTitle(), page.tv_baseTopTitleMiddle.getText().toString());
        }
    }
}
