/*
 * Drives FaceActivity under Robolectric against the stub server. The first test feeds beacon
 * advertisements to the Bluetooth scan callbacks and checks that the seat's check is only passed,
 * and face liveness started, for a matching beacon. The other two tests check that a Baidu or an
 * Alipay face result ends at OperateSuccessActivity, with an online record on the server. setUp
 * signs a user in and links it to every bar the stub already holds; a bar added inside a test is
 * linked there by hand. tearDown passes null to CheckIn.hold after every test, undoing the holds
 * the face tests make.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.FaceActivity;
import com.pelnoro.qwk.activities.FaceLivenessExpActivity;
import com.pelnoro.qwk.activities.OperateSuccessActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.CheckInRoutes;
import stubserver.StubServer;

/** Bluetooth beacon check and face verification, going online at the bar. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest extends TestSupport.WithServer {
    /**
     * Signed-in stub user, made afresh in setUp; its id is compared with the userId of the online
     * record.
     */
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        CheckIn.start();
        // Camera and both Bluetooth permissions are granted before any FaceActivity is built in
        // these tests.
        CheckIn.grant(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        user = CheckIn.signIn(server, true);
        // Only bars present at setUp are linked here, which includes QWK0001 used by the first
        // test.
        for (CheckInRoutes.Bar bar : server.checkIn.bars.values()) {
            server.app.addBar(user, bar.code, bar.name, 0, "普通会员", 20);
        }
    }

    @After
    public void tearDown() {
        CheckIn.hold(null);
    }

    /** An iBeacon advertisement (flags, then Apple's manufacturer data) with this major. */
    private static byte[] beacon(int major) {
        // Java zero-fills the 30 bytes, so every offset not written below stays 0.
        byte[] record = new byte[30];
        // The nine-byte head fills offsets 0 to 8; offsets 9 to 24 are left zero.
        byte[] head = {2, 1, 6, 26, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, record, 0, head.length);
        // Major goes big-endian into offsets 25 and 26: 20002 is 0x4E22, giving 0x4E then 0x22,
        // and the byte casts drop any bits above 16.
        record[25] = (byte) (major >> 8);
        record[26] = (byte) major;
        // Offset 29 is the only other byte that is not zero.
        record[29] = (byte) -59;
        return record;
    }

    @Test
    public void aBeaconOfTheBarPassesTheCheckAndAnotherKeepsItPending() throws Exception {
        // The code names bar QWK0001, which setUp linked to the user.
        Intent intent = CheckIn.scanned("QWK:QWK0001:A01");
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();
        BluetoothAdapter adapter = ((BluetoothManager) face.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        TextView state = face.findViewById(R.id.tv_bluetooth);
        // Confirms the dialog shown at setup, then runs a second of posted main-looper work before
        // the callbacks are read.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Every registered callback hears major 20002 from one device; the server is asked once,
        // yet the label stays 未匹配 and nothing is started for a result.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -60, beacon(20002));
        }
        waitFor(() -> server.requests("account/verify_bluetooth").size() == 1);
        waitFor(() -> true);
        assertEquals("未匹配", state.getText().toString());
        assertNull(shadowOf(face).peekNextStartedActivityForResult());

        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:66"), -60, beacon(10001));
        }
        // A second device with major 10001 turns the label to 已完成 and starts
        // FaceLivenessExpActivity for a result, so 10001 matches the bar and 20002 does not.
        waitFor(() -> "已完成".equals(state.getText().toString()));
        assertEquals(FaceLivenessExpActivity.class.getName(),
                shadowOf(face).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void baiduFaceVerificationGoesOnline() throws Exception {
        // A new bar QWK0002 with a null third argument; B07 is a seat in it, and its code is what
        // the scanned intent carries.
        CheckInRoutes.Bar bar = server.checkIn.addBar("QWK0002", "趣网咖·月光店", null);
        server.app.addBar(user, bar.code, bar.name, 0, "普通会员", 20);
        Intent intent = CheckIn.scanned(server.checkIn.addSeat(bar, "B07"));
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();

        // The picture is held before answer hands the liveness result back to FaceActivity; all
        // the face tests use the same colour.
        CheckIn.hold(CheckIn.picture(0xe0b090));
        CheckIn.answer(face, FaceLivenessExpActivity.class);

        waitFor(() -> shadowOf(face).peekNextStartedActivity() != null);
        assertEquals(OperateSuccessActivity.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
        JsonObject online = server.checkIn.online.get(0);
        assertEquals(user.id, online.get("userId").getAsString());
        assertEquals("QWK0002", online.get("netBar").getAsString());
        // faceType is 2 on this Baidu path and 1 on the Alipay path below, which is how the online
        // record tells them apart.
        assertEquals("2", online.get("faceType").getAsString());
        // The part of the photo URL after /oss/ must be a key of the stub's stored objects, so the
        // face image was uploaded before the online call.
        assertTrue(server.account.objects.containsKey(online.get("photo").getAsString().replaceFirst(".*/oss/", "")));
    }

    @Test
    public void alipayFaceVerificationGoesOnlineWhenAlipayIsInstalled() throws Exception {
        // An installed package under Alipay's name and a stored Alipay account are set up before
        // the activity, and this test then expects faceType 1.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        SecurePreferences.getInstance().edit().putString(SpfKey.ALIPYACCOUNT, "2088000000000001").apply();
        CheckInRoutes.Bar bar = server.checkIn.addBar("QWK0002", "趣网咖·月光店", null);
        server.app.addBar(user, bar.code, bar.name, 0, "普通会员", 20);
        Intent intent = CheckIn.scanned(server.checkIn.addSeat(bar, "B08"));
        // Unlike the Baidu test, the picture is held before setup and no answer call follows.
        CheckIn.hold(CheckIn.picture(0xe0b090));
        ActivityController<FaceActivity> face = Robolectric.buildActivity(FaceActivity.class, intent).setup();

        waitFor(() -> shadowOf(face.get()).peekNextStartedActivity() != null);
        // The first intent FaceActivity starts is handed straight back to it through newIntent;
        // only after that is OperateSuccessActivity started.
        face.newIntent(shadowOf(face.get()).getNextStartedActivity());
        waitFor(() -> shadowOf(face.get()).peekNextStartedActivity() != null);

        assertEquals(OperateSuccessActivity.class.getName(), shadowOf(face.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", server.checkIn.online.get(0).get("faceType").getAsString());
    }
}
