/*
 * Drives a full cold start under Robolectric with native graphics on a 360x720 dp screen. It
 * starts a StubServer and points the app at it through the qwk.baseUrl and qwk.adUrl system
 * properties, then launches the package's launcher intent. From there it steps from screen to
 * screen until a MainActivity comes up. On each screen on the way it agrees to a showing
 * DialogProtol, clicks the view tagged AdUnits.CLOSE_TAG if one appears, and launches the intent
 * that screen started. The route taken, the tab titles and the home texts are printed, and the
 * decor view is drawn into a PNG. The tab count is checked last, after the server is stopped.
 */
package com.pelnoro.qwk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.dialog.DialogProtol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;
import stubserver.StubServer;

/**
 * Starts the program as a phone would (the README's start command): the stand-in server, the
 * application from the manifest, the launcher activity; it accepts the terms on a first run,
 * lets the app run to MainActivity, prints the screens it passed and what MainActivity shows,
 * and saves a screenshot to target/screenshots/app_start.png. Not part of the normal test run
 * (the class name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStartRun {

    /**
     * Prefixes every printed line with [start], so this run's output can be told apart from the
     * rest of the test log.
     */
    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    @Test
    public void start() throws Exception {
        // Integer.getInteger falls back to 0 when qwk.run.port is unset or not a number. The
        // server has to exist before the properties below can carry its address.
        StubServer server = StubServer.start(Integer.getInteger("qwk.run.port", 0));
        System.setProperty("qwk.baseUrl", server.baseUrl());
        System.setProperty("qwk.adUrl", "http://127.0.0.1:" + server.port() + "/");
        say("stand-in server: " + server.baseUrl());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        say("application: " + app.getClass().getName());
        TestSupport.freshProcess();

        List<String> passed = new ArrayList<>();
        // The first screen is whichever activity the manifest declares as launcher, not a class
        // named in this test.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = StartKit.launch(intent).get();
        // Each pass records one screen before MainActivity and hands off to the activity it
        // started; the loop ends as soon as a MainActivity is launched.
        while (!(screen instanceof MainActivity)) {
            passed.add(screen.getClass().getSimpleName());
            say("screen: " + screen.getClass().getSimpleName());
            // Effectively final copy of screen, needed because the lambda below captures it while
            // screen is reassigned at the end of the loop.
            Activity current = screen;
            // Only the latest dialog is checked, and only when it is a showing DialogProtol, so a
            // run with the terms already agreed skips this branch.
            Dialog terms = ShadowDialog.getLatestDialog();
            if (terms instanceof DialogProtol && terms.isShowing()) {
                // Prints the first 20 characters of the terms text; substring throws if that text
                // is shorter than 20.
                say("dialog: " + ((TextView) terms.findViewById(R.id.tv_protol)).getText().toString().substring(0, 20) + "… -> 同意");
                passed.add("DialogProtol");
                terms.findViewById(R.id.bt_agree).performClick();
            }
            // Condition handed to StartKit.run: either the screen has started its next activity,
            // or a close-tagged view has appeared in its window.
            StartKit.run(() -> shadowOf(current).peekNextStartedActivity() != null
                    || current.getWindow().getDecorView().findViewWithTag(AdUnits.CLOSE_TAG) != null);
            // Looked up again because the condition above can be met by a started activity alone,
            // in which case there is no ad to skip.
            View skip = current.getWindow().getDecorView().findViewWithTag(AdUnits.CLOSE_TAG);
            if (skip != null) {
                say("splash ad shown -> skip");
                passed.add("splash ad");
                skip.performClick();
            }
            // The intent the current screen started is launched, and the result is tested again
            // against MainActivity.
            screen = StartKit.launch(StartKit.nextStarted(current)).get();
        }
        passed.add("MainActivity");
        say("screen: MainActivity");
        MainActivity main = (MainActivity) screen;
        // Condition that the banner2 ad endpoint has been requested at least once, so the home
        // page has begun its ad load before anything is read.
        StartKit.run(() -> !server.requests("api/ad/banner2").isEmpty());
        StartKit.run(() -> true);

        TabLayout tabs = main.findViewById(R.id.tab_main);
        List<String> titles = new ArrayList<>();
        // The title comes from each tab's custom view; a tab without a custom view would throw
        // here.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_main)).getText().toString());
        }
        say("passed: " + String.join(" -> ", passed));
        say("tabs: " + String.join(" | ", titles));
        say("home: " + ((TextView) main.findViewById(R.id.tv_hello)).getText() + " / "
                + ((TextView) main.findViewById(R.id.tv_adIdentifyHint)).getText());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                say("dialog on top: " + d.getClass().getSimpleName());
            }
        }

        View root = main.getWindow().getDecorView().getRootView();
        // The bitmap takes the laid-out size of the root view, so its pixel size follows the
        // configured screen qualifier.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/app_start.png");
        // Creates target/screenshots when absent; the path is relative to the working directory of
        // the test run.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so quality 100 has no effect; the assertion fails if compress
            // reports failure.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        say("screenshot: " + out.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
        server.stop();
        // The run passes only if MainActivity built exactly three tabs.
        assertEquals(3, titles.size());
    }
}
