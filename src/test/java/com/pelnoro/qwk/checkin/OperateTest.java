/*
 * Builds OperateActivity and BaiduOrcActivity directly under Robolectric. The first test has
 * OperateActivity take both ID-card sides and a face, then checks that the user goes online at the
 * scanned bar. The second shows that BaiduOrcActivity displays the picture from the last liveness
 * screen and finishes on its back button. setUp only calls CheckIn.start; tearDown passes null to
 * CheckIn.hold.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.BaiduOrcActivity;
import com.pelnoro.qwk.activities.FaceLivenessExpActivity;
import com.pelnoro.qwk.activities.OperateActivity;
import com.pelnoro.qwk.activities.OperateSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.CheckInRoutes;
import stubserver.StubServer;

/** The screens nothing starts, OperateActivity and BaiduOrcActivity, do their steps when started. */
@RunWith(RobolectricTestRunner.class)
public class OperateTest extends TestSupport.WithServer {

    @Before
    public void setUp() throws Exception {
        CheckIn.start();
    }

    @After
    public void tearDown() {
        CheckIn.hold(null);
    }

    @Test
    public void operateScansBothCardSidesThenTheFaceAndGoesOnline() throws Exception {
        StubServer.User user = CheckIn.signIn(server, true);
        CheckInRoutes.Bar bar = server.checkIn.addBar("QWK0002", "趣网咖·月光店", null);
        server.app.addBar(user, bar.code, bar.name, 0, "普通会员", 20);
        Intent scanned = CheckIn.scanned(server.checkIn.addSeat(bar, "B01"));
        // OperateActivity gets a fresh Intent carrying a copy of the scanned intent's extras.
        OperateActivity operate = Robolectric.buildActivity(OperateActivity.class, new Intent().putExtras(scanned)).setup().get();

        operate.findViewById(R.id.rl_identity_front).performClick();
        // The front card is held after the click and before answer, so the front side's camera
        // result carries these fields.
        CheckIn.hold(CheckIn.card("front", "张三", "110101199003074514", "男", "19900307"));
        CheckIn.answer(operate, CameraActivity.class);
        // The confirm dialog is found by its bt_realname button; four seconds of posted delays run
        // before that button is pressed, the same wait RealNameTest uses.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_realname) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_realname).performClick();
        operate.findViewById(R.id.rl_identity_back).performClick();
        // The back side takes a card with every field empty.
        CheckIn.hold(CheckIn.card("back", "", "", "", ""));
        CheckIn.answer(operate, CameraActivity.class);
        // The sides are done once the stub has exactly one ocr_name request and tv_forget is no
        // longer shown.
        waitFor(() -> server.requests("account/ocr_name").size() == 1 && !operate.findViewById(R.id.tv_forget).isShown());

        operate.findViewById(R.id.rl_face).performClick();
        CheckIn.hold(CheckIn.picture(0xe0b090));
        // After the face answer, tv_face reads 已完成, OperateSuccessActivity is started, and the
        // first online record names QWK0002.
        CheckIn.answer(operate, FaceLivenessExpActivity.class);
        waitFor(() -> shadowOf(operate).peekNextStartedActivity() != null);

        assertEquals(OperateSuccessActivity.class.getName(), shadowOf(operate).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已完成", ((TextView) operate.findViewById(R.id.tv_face)).getText().toString());
        assertEquals("QWK0002", server.checkIn.online.get(0).get("netBar").getAsString());
    }

    @Test
    public void baiduOrcShowsTheLastLivenessFace() throws Exception {
        // ORC is set up and the looper drained before any activity; then a liveness screen is set
        // up with the picture held, so BaiduOrcActivity has a last face to show.
        MyApplication.getInstance().initBaiduORC();
        shadowOf(Looper.getMainLooper()).idle();
        CheckIn.hold(CheckIn.picture(0xe0b090));
        Robolectric.buildActivity(FaceLivenessExpActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        BaiduOrcActivity orc = Robolectric.buildActivity(BaiduOrcActivity.class).setup().get();
        ImageView head = orc.findViewById(R.id.iv_head);
        // The drawable's intrinsic width must equal 180 dp in pixels, as DensityUtils converts it
        // for this activity.
        assertEquals(DensityUtils.dip2px(orc, 180), head.getDrawable().getIntrinsicWidth());
        orc.findViewById(R.id.iv_backBlackBase).performClick();
        assertTrue(orc.isFinishing());
    }
}
