/*
 * Drives ScanActivity with a QR code held for the camera, and follows where the stub server's
 * verification sends it. A linked member goes to FaceActivity; a user signed in with false goes
 * through a tip dialog to NoRealNameActivity; a signed-in user whose bar is not linked goes
 * through a dialog to NetBarActivity. The scan helper keeps the controller in a field, so tearDown
 * can pause, stop and destroy whatever scan activity a test built, then reset the hold. The first
 * test starts from MainActivity's scan button, with SDK init, location and extra permissions set
 * up first.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.google.gson.Gson;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.FaceActivity;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.activities.NetBarActivity;
import com.pelnoro.qwk.activities.NoRealNameActivity;
import com.pelnoro.qwk.activities.ScanActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.dialog.DialogSaoYiSao;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.CheckInRoutes;
import stubserver.StubServer;

/** A QR code held to the camera is decoded, verified by the server and leads where the answer says. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends TestSupport.WithServer {
    /**
     * Set by scan or by the first test so tearDown can close it; it stays null when a test built
     * none.
     */
    private ActivityController<ScanActivity> scan;

    @Before
    public void setUp() throws Exception {
        CheckIn.start();
        CheckIn.grant(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (scan != null) {
            scan.pause().stop().destroy();
        }
        CheckIn.hold(null);
    }

    private ScanActivity scan(String code) throws Exception {
        CheckIn.hold(CheckIn.qrCode(code));
        scan = Robolectric.buildActivity(ScanActivity.class).setup();
        return scan.get();
    }

    @Test
    public void theScanButtonScansAndAMemberWithBalanceGoesToTheFaceCheck() throws Exception {
        MyApplication.getInstance().initSdk();
        // Both SDK flags must be set before MainActivity is built.
        waitFor(() -> MyApplication.adInit && MyApplication.isDPInited);
        StubServer.User user = CheckIn.signIn(server, true);
        CheckInRoutes.Bar bar = server.checkIn.bars.get("QWK0001");
        // Linking the user to QWK0001 is what sends this scan to FaceActivity; the unlinked user
        // in the last test gets the recharge dialog instead.
        server.app.addBar(user, bar.code, bar.name, 0, "普通会员", 20);
        CheckIn.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Latitude, longitude and place, comma-separated; the first value reappears as the
        // latitude sent to verify_qrcode.
        System.setProperty("qwk.location", "39.9087,116.3975,北京市东城区");
        // MainActivity receives the stub's nav entries, parsed into NavResponse objects, as an
        // ArrayList extra.
        NavResponse[] nav = new Gson().fromJson(server.app.nav, NavResponse[].class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("nav", new ArrayList<>(Arrays.asList(nav)))).setup();

        main.get().findViewById(R.id.iv_sao).performClick();
        // Only a DialogSaoYiSao that is showing gets its submit pressed; other shown dialogs are
        // left alone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogSaoYiSao && dialog.isShowing()) {
                dialog.findViewById(R.id.btn_submitSao).performClick();
            }
        }
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        // The scan waits until a latitude is stored in preferences, so the verify_qrcode request
        // carries 39.9087.
        waitFor(() -> !SecurePreferences.getInstance().getString(SpfKey.LATITUDE, "").isEmpty());
        CheckIn.hold(CheckIn.qrCode("QWK:QWK0001:A01"));
        // ScanActivity is built from the intent MainActivity started, not from an empty one.
        scan = Robolectric.buildActivity(ScanActivity.class, opened).setup();
        ScanActivity activity = scan.get();

        waitFor(activity::isFinishing);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("QWK:QWK0001:A01", face.getStringExtra("url"));
        // The default true means a missing extra would fail, so isBluetooth must be present and
        // false.
        assertFalse(face.getBooleanExtra("isBluetooth", true));
        assertEquals("39.9087", server.requests("account/verify_qrcode").get(0).json().get("latitude").getAsString());
        // MainActivity is torn down and the property cleared so later tests do not see them.
        main.pause().stop().destroy();
        System.clearProperty("qwk.location");
    }

    @Test
    public void anUnknownCodeShowsTheMessageAndScanningGoesOnToTheRealNameTip() throws Exception {
        CheckIn.signIn(server, false);
        ScanActivity activity = scan("https://example.invalid/not-a-bar");

        waitFor(() -> "无效的二维码，请扫描网吧电脑屏幕上的二维码".equals(TestSupport.toast()));
        assertFalse(activity.isFinishing());
        // A new code is held while the same activity keeps running, so scanning continues after an
        // invalid code without rebuilding the activity.
        CheckIn.hold(CheckIn.qrCode("QWK:QWK0001:A02"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.bt_submit).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoRealNameActivity.class.getName(), next.getComponent().getClassName());
        // The real-name screen is started with type 1, and the scan activity finishes.
        assertEquals(1, next.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBarToRechargeAtWaitsForTheChoice() throws Exception {
        CheckIn.signIn(server, true);
        ScanActivity activity = scan("QWK:QWK0001:A01");

        // tv_operate identifies the recharge dialog; draining the looper shows the activity does
        // not finish before a choice is made.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_operate) != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetBarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QWK0001", next.getStringExtra("netBarCode"));
        assertTrue(activity.isFinishing());
    }
}
