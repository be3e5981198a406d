/*
 * Covers what MainActivity does after launch: building tabs from the nav list, offering and
 * installing an update, the pop-up interstitial, the no-data page for an empty nav, the hot splash
 * after time in the background, and the switch to guest when the token is rejected. Most tests
 * launch with withNav, which supplies the list the way FlashActivity does, so no nav request is
 * expected. The no-data test launches without the extra, so the activity fetches nav itself.
 * Server state is edited before launch through server.app and the user objects. Results are read
 * from views, shown dialogs, started intents and the server's request log.
 */
package com.pelnoro.qwk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.activities.SplashActivity;
import com.pelnoro.qwk.adapter.ViewStateAdapter;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.dialog.DialogVersion;
import com.pelnoro.qwk.fragment.EmptyFragment;
import com.pelnoro.qwk.fragment.HomeFragment;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import adstandin.AdUnits;
import stubserver.AppRoutes;
import stubserver.StubServer;

/** The tab host, as FlashActivity opens it (with the nav list) or as it opens itself (without). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport.WithFreshProcess {
    /** The intent FlashActivity starts MainActivity with: the nav list the server answers. */
    private Intent withNav() {
        // Parsed fresh on each call, so tabs added to server.app.nav before the call appear in the
        // intent.
        NavResponse[] nav = new Gson().fromJson(server.app.nav, NavResponse[].class);
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("nav", new ArrayList<>(Arrays.asList(nav)));
    }

    /**
     * Returns the first shown dialog of the given type or a subclass, whether or not it is still
     * showing; null when none was shown.
     */
    private static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                return d;
            }
        }
        return null;
    }

    private static TextView tabTitle(TabLayout tabs, int i) {
        // Reads the title from the tab's custom view, so every tab is expected to have one.
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_main);
    }

    @Test
    public void buildsOneTabPerNavEntry() {
        // Two more entries take the nav list from three tabs to four; the asserts below show the
        // fourth with a hidden title and an EmptyFragment page.
        server.app.addTab("LiveFragment", "直播", "live");
        server.app.addTab("KSFragment", "快手", "ks");
        StartKit.previousRun(server, StartKit.memberWithBar(server), 7 * 24 * 3600_000L);
        StartKit.sdkStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withNav()).setup().get();
        // Condition: account info has been requested, the point after which the tab host is read.
        StartKit.run(() -> !server.requests("api/account/info").isEmpty());

        TabLayout tabs = main.findViewById(R.id.tab_main);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabTitle(tabs, 0).getText().toString());
        assertEquals("视频", tabTitle(tabs, 1).getText().toString());
        assertEquals("我的", tabTitle(tabs, 2).getText().toString());
        assertEquals(View.GONE, tabTitle(tabs, 3).getVisibility());
        ViewStateAdapter pages = (ViewStateAdapter) ((ViewPager2) main.findViewById(R.id.vp_main)).getAdapter();
        assertTrue(pages.createFragment(0) instanceof HomeFragment);
        assertTrue(pages.createFragment(3) instanceof EmptyFragment);
        // Selecting tab 1 loads its page into R.id.container; the condition is that it holds
        // exactly one child.
        tabs.getTabAt(1).select();
        StartKit.run(() -> main.findViewById(R.id.container) != null
                && ((ViewGroup) main.findViewById(R.id.container)).getChildCount() == 1);
        assertEquals("短视频 1", ((TextView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0)).getText().toString());
        // No nav request, because the list arrived in the intent.
        assertTrue(server.requests("api/app/nav").isEmpty());
        assertNull(shownDialog(DialogVersion.class));
    }

    @Test
    public void offersTheUpdateAndInstallsItOnlyWhenSignedLikeTheApp() throws Exception {
        // the new build the server publishes: this build's package
        byte[] apk = Files.readAllBytes(Paths.get("target/resources.ap_"));
        // The server serves these bytes under qwk.apk and announces version 1.3.3 with a change
        // note, which the dialog title and body then show.
        server.app.downloads.put("qwk.apk", apk);
        server.app.version.addProperty("versionNo", "1.3.3");
        server.app.version.addProperty("content", "修复已知问题");
        StartKit.sdkStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withNav()).setup().get();
        StartKit.run(() -> shownDialog(DialogVersion.class) != null);

        Dialog update = shownDialog(DialogVersion.class);
        assertTrue(update.isShowing());
        assertEquals("发现新版v1.3.3", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_version_context)).getText().toString());

        // the device's package parser reads the downloaded file: first as signed by another key
        PackageManager pm = main.getPackageManager();
        // The installed package gets this signature; the archive is first reported with a
        // different one, then with this same one.
        Signature appKey = new Signature(new byte[]{1, 2, 3, 4});
        shadowOf(pm).getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[]{appKey};
        // bt_version starts the download, and awaitDownload then polls the downloads folder for
        // the file.
        update.findViewById(R.id.bt_version).performClick();
        File file = awaitDownload(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        // Attached only once the file exists, because the archive info is keyed by the file's
        // absolute path.
        shadowOf(pm).setPackageArchiveInfo(file.getAbsolutePath(), archive(main, new Signature(new byte[]{9, 9})));
        // With the mismatched signature the app shows the network toast and deletes the file, and
        // it starts nothing.
        StartKit.run(() -> "网络断开，请稍候再试".equals(TestSupport.toast()));
        assertFalse(file.exists());
        assertNull(shadowOf(main).getNextStartedActivity());

        // retried, now signed like the installed app: the installer gets the file
        shadowOf(pm).setPackageArchiveInfo(file.getAbsolutePath(), archive(main, appKey));
        // The progress view retries, and the same path is now reported with the app's own
        // signature.
        update.findViewById(R.id.update_progress).performClick();
        Intent install = StartKit.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.pelnoro.qwk.fileprovider", install.getData().getAuthority());
        // The installed file holds exactly the served bytes, and the process has been killed after
        // the installer intent was started.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(file.toPath())));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The file the download writes, as soon as it is there (the main looper waits meanwhile). */
    private static File awaitDownload(File dir) throws InterruptedException {
        // Up to 1000 checks, 10 ms apart, or about 10 s, before failing. It returns only when the
        // folder holds exactly one file, so a folder with two files keeps it polling.
        for (int i = 0; i < 1000; i++) {
            File[] files = dir.listFiles();
            if (files != null && files.length == 1) {
                return files[0];
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing downloaded");
    }

    /**
     * Builds the package info the shadow package manager reports for the archive: the app's
     * package name and one given signature.
     */
    private static PackageInfo archive(MainActivity main, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = main.getPackageName();
        info.signatures = new Signature[]{signature};
        return info;
    }

    @Test
    public void showsThePopUpInterstitialWhenTheUserHasItOn() {
        StubServer.User user = StartKit.memberWithBar(server);
        // The server user has popScreen on, and IS_POP_SCREEN is stored locally as well.
        user.info.addProperty("popScreen", true);
        StartKit.previousRun(server, user, 7 * 24 * 3600_000L);
        SecurePreferences.getInstance().edit().putBoolean(SpfKey.IS_POP_SCREEN, true).apply();

        StartKit.sdkStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withNav()).setup().get();
        // the interstitial goes over the whole screen, on top of the page
        ViewGroup content = main.findViewById(android.R.id.content);
        // Condition: a second child appears in the content frame and holds the close button;
        // clicking that button leaves one child.
        StartKit.run(() -> content.getChildCount() == 2
                && content.getChildAt(1).findViewWithTag(AdUnits.CLOSE_TAG) != null);
        content.getChildAt(1).findViewWithTag(AdUnits.CLOSE_TAG).performClick();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void showsNoDataWhenNavFailsAndReloads() {
        // Copied first because the nav array is then emptied in place; the same entries are added
        // back before the reload.
        com.google.gson.JsonArray tabs = server.app.nav.deepCopy();
        while (server.app.nav.size() > 0) {
            server.app.nav.remove(0);
        }
        StartKit.sdkStarted();
        // Launched without the nav extra, so MainActivity requests nav itself and receives the
        // empty list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartKit.run(() -> main.findViewById(R.id.rl_notdata).getVisibility() == View.VISIBLE);
        // The view two levels above vp_main is the one hidden while rl_notdata shows.
        View page = (View) main.findViewById(R.id.vp_main).getParent().getParent();
        assertEquals(View.GONE, page.getVisibility());

        server.app.nav.addAll(tabs);
        main.findViewById(R.id.bt_reload).performClick();
        StartKit.run(() -> ((TabLayout) main.findViewById(R.id.tab_main)).getTabCount() == 3);
        assertEquals(View.GONE, main.findViewById(R.id.rl_notdata).getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        // Two nav requests: the first load and the reload.
        assertEquals(2, server.requests("api/app/nav").size());
    }

    @Test
    public void startsTheHotSplashAfterMoreThan30sInTheBackground() throws Exception {
        StartKit.previousRun(server, StartKit.memberWithBar(server), 7 * 24 * 3600_000L);
        SecurePreferences.getInstance().edit().putInt(SpfKey.BarNum, 1).apply();
        // the process starts with the terms already agreed, so the app watches foreground changes
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Called after previousRun has stored the agreed state, so this onCreate runs with the
        // terms already accepted.
        app.onCreate();
        StartKit.sdkStarted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, withNav()).setup();
        // Pause and stop send the activity to the background before the clock is moved.
        main.pause().stop();
        // startTime is moved back 31,000 ms by reflection, so the time away exceeds 30 s at
        // restart; for example, a start of 100,000 becomes 69,000.
        Field left = MyApplication.class.getDeclaredField("startTime");
        left.setAccessible(true);
        left.setLong(app, left.getLong(app) - 31_000);
        // Coming back through restart, start and resume is what makes the activity start
        // SplashActivity.
        main.restart().start().resume();

        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // the hot splash shows the splash ad and, once it is skipped, goes back
        SplashActivity hot = StartKit.<SplashActivity>launch(splash).get();
        // The decor view is taken once and searched on each check, because the skip button is
        // added into it later.
        View skip = hot.getWindow().getDecorView();
        StartKit.run(() -> skip.findViewWithTag(AdUnits.CLOSE_TAG) != null);
        skip.findViewWithTag(AdUnits.CLOSE_TAG).performClick();
        assertTrue(hot.isFinishing());
    }

    @Test
    public void anExpiredTokenMakesTheDeviceAGuestAndOffersTheLogin() {
        StubServer.User user = StartKit.memberWithBar(server);
        StartKit.previousRun(server, user, 7 * 24 * 3600_000L);
        StartKit.sdkStarted();
        // Changed after previousRun and sdkStarted, so MainActivity starts with a stored token the
        // server rejects.
        user.token = "expired";
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withNav()).setup().get();

        Intent login = StartKit.nextStarted(main);
        assertEquals("com.pelnoro.qwk.activities.LoginActivity", login.getComponent().getClassName());
        // Condition: the stored user type has become the guest value; the login screen has already
        // been started by then.
        StartKit.run(() -> SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 0) == AppRoutes.GUEST);
        assertEquals(1, server.requests("api/account/imie").size());
        // The new stored token belongs to a server user that carries the old member's imie,
        // produced by one imie call.
        assertEquals(server.userByToken(SecurePreferences.getInstance().getString(SpfKey.TOKEN, "")).imie, user.imie);
    }
}
