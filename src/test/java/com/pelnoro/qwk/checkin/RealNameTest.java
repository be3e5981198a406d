/*
 * Runs the real-name flows against the stub server. A user signed in with false scans a bar's code
 * and reaches NoRealNameActivity through the tip dialog. From there the user either gives two
 * ID-card photos, or goes through ForgetIdCardActivity to type a name and number and pass face
 * liveness. Both paths end at IdCardSuccessActivity, and the assertions read the stub user's info
 * to see what the server stored. A third test starts IdCardSuccessActivity on a code the stub does
 * not know. Camera permission is granted before each test, and CheckIn.hold is reset to null after
 * it.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.FaceLivenessExpActivity;
import com.pelnoro.qwk.activities.ForgetIdCardActivity;
import com.pelnoro.qwk.activities.IdCardSuccessActivity;
import com.pelnoro.qwk.activities.NetBarActivity;
import com.pelnoro.qwk.activities.NoRealNameActivity;
import com.pelnoro.qwk.activities.ScanActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** Real name from two ID-card images, forgot ID card: name and number typed, then face. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends TestSupport.WithServer {
    /**
     * Stub user signed in by setUp; its info map holds what the real-name calls stored.
     */
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        CheckIn.start();
        CheckIn.grant(Manifest.permission.CAMERA);
        // False here, where the other suites pass true; the scan in realNameScreen then leads to
        // the real-name tip.
        user = CheckIn.signIn(server, false);
    }

    @After
    public void tearDown() {
        CheckIn.hold(null);
    }

    /** A new user scans a bar's code and accepts the real-name tip: the real-name screen. */
    private NoRealNameActivity realNameScreen() throws Exception {
        // The code is held before ScanActivity is set up, and cleared once the next screen's
        // intent is taken.
        CheckIn.hold(CheckIn.qrCode("QWK:QWK0001:A01"));
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class).setup();
        // The tip dialog is recognised by its iv_close view; its bt_submit starts the real-name
        // screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        Intent next = shadowOf(scan.get()).getNextStartedActivity();
        // ScanActivity is torn down before the real-name screen is built from the intent it
        // started.
        scan.pause().stop().destroy();
        CheckIn.hold(null);
        return Robolectric.buildActivity(NoRealNameActivity.class, next).setup().get();
    }

    @Test
    public void twoIdCardImagesAreRecognisedConfirmedUploadedAndSaved() throws Exception {
        NoRealNameActivity screen = realNameScreen();

        // A front photo that is not recognised: both photos taken, submit still asks for the front.
        screen.findViewById(R.id.rl_identity_front).performClick();
        CheckIn.hold(CheckIn.picture(0x3366cc));
        CheckIn.answer(screen, CameraActivity.class);
        // A plain coloured picture is not recognised as a card front.
        waitFor(() -> "身份证正面图片不对".equals(TestSupport.toast()));
        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传身份证反面", TestSupport.toast());

        screen.findViewById(R.id.rl_identity_back).performClick();
        CheckIn.hold(CheckIn.card("back", "", "", "", ""));
        CheckIn.answer(screen, CameraActivity.class);
        screen.findViewById(R.id.bt_submit).performClick();
        // Submit named the back while it was missing; now that the back is in, it names the front,
        // so the unrecognised front was not kept.
        assertEquals("请上传身份证正面", TestSupport.toast());

        screen.findViewById(R.id.rl_identity_front).performClick();
        CheckIn.hold(CheckIn.card("front", "李四", "11010519491231002X", "女", "19491231"));
        CheckIn.answer(screen, CameraActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_realname) != null);
        // The dialog's et_no is filled from the recognised card number before it is confirmed.
        assertEquals("11010519491231002X", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_no)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_realname).performClick();
        // Confirming puts the card's name into the screen's tv_name.
        assertEquals("李四", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        screen.findViewById(R.id.bt_submit).performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(IdCardSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李四", user.info.get("realName").getAsString());
        assertEquals("11010519491231002X", user.info.get("idCard").getAsString());
        // sex 2 goes with the card's 女, and status is 2 after the upload.
        assertEquals(2, user.info.get("sex").getAsInt());
        assertEquals(2, user.info.get("status").getAsInt());
        JsonObject sent = server.requests("account/ocr_name").get(0).json();
        // Both image URLs sent to ocr_name must point at stored objects, keyed by what follows
        // /oss/.
        for (String side : new String[]{"frontUrl", "backUrl"}) {
            assertTrue(server.account.objects.containsKey(sent.get(side).getAsString().replaceFirst(".*/oss/", "")));
        }
    }

    @Test
    public void aForgottenIdCardIsTypedInAndConfirmedByFace() throws Exception {
        // USERSTATE is set to 1 before the scan; the title's right-hand item then starts
        // ForgetIdCardActivity.
        SecurePreferences.getInstance().edit().putInt(SpfKey.USERSTATE, 1).apply();
        NoRealNameActivity screen = realNameScreen();
        screen.findViewById(R.id.tv_baseTopTitleRight).performClick();
        ForgetIdCardActivity forget = Robolectric.buildActivity(ForgetIdCardActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        ((EditText) forget.findViewById(R.id.et_name)).setText("王五");
        ((EditText) forget.findViewById(R.id.et_idcard)).setText("440304198501011235");
        forget.findViewById(R.id.rl_face).performClick();
        // Back on the liveness screen answers cancelled, with no intent: a toast, then a retry.
        CheckIn.back(forget, FaceLivenessExpActivity.class);
        waitFor(() -> "人脸识别失败,请重新识别".equals(TestSupport.toast()));
        // The retry, with a picture held, passes.
        forget.findViewById(R.id.rl_face).performClick();
        CheckIn.hold(CheckIn.picture(0xe0b090));
        CheckIn.answer(forget, FaceLivenessExpActivity.class);

        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(IdCardSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The forgot path sends type 1, and the stub user gets realName 王五 and success true.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("王五", user.info.get("realName").getAsString());
        assertTrue(user.info.get("success").getAsBoolean());
        // The real-name screen is finishing once the forgot path succeeds.
        assertTrue(screen.isFinishing());

        IdCardSuccessActivity success = Robolectric.buildActivity(IdCardSuccessActivity.class, next).setup().get();
        // Setting up the success screen brings verify_qrcode to two requests, the first having
        // come from the scan.
        waitFor(() -> server.requests("account/verify_qrcode").size() == 2);
        // Eleven seconds of idling let the success screen start NetBarActivity for QWK0001, the
        // bar named in the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent recharge = shadowOf(success).getNextStartedActivity();
        assertEquals(NetBarActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("QWK0001", recharge.getStringExtra("netBarCode"));
    }

    /** A code that no longer verifies: the success screen's button stays put instead of jumping on. */
    @Test
    public void theSuccessScreenOfACodeThatFailsToVerifyStaysPut() {
        IdCardSuccessActivity success = Robolectric.buildActivity(IdCardSuccessActivity.class,
                new Intent().putExtra("url", "QWK:NOBAR:A01").putExtra("type", 1)).setup().get();
        // NOBAR is not a stub bar, so verification ends in the invalid-code toast.
        waitFor(() -> "无效的二维码，请扫描网吧电脑屏幕上的二维码".equals(TestSupport.toast()));
        success.findViewById(R.id.bt_submit).performClick();
        // After that failure, bt_submit starts nothing.
        assertNull(shadowOf(success).getNextStartedActivity());
    }
}
