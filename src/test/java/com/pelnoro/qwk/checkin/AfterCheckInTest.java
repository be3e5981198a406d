/*
 * Robolectric test of the success screen after check-in: feedback sent from its dialog reaches the
 * server, and Back opens an app-store rating page. setUp runs CheckIn.start, which sets up ML Kit
 * and media playback. The test signs in a user with real-name data and registers an app for the
 * store's package so the rating intent resolves. It then checks the server's feedback and star
 * records against that user.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.OperateSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** After going online, feedback reaches the server and the rating opens the market. */
@RunWith(RobolectricTestRunner.class)
public class AfterCheckInTest extends TestSupport.WithServer {

    @Before
    public void setUp() throws Exception {
        // Sets up ML Kit and media playback for the check-in screens.
        CheckIn.start();
    }

    @Test
    public void feedbackReachesTheServerAndTheRatingOpensTheMarket() {
        // true adds real-name data (name, ID number, status) to the member.
        StubServer.User user = CheckIn.signIn(server, true);
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.bbk.appstore";
        market.activityInfo.name = "com.bbk.appstore.ui.MainActivity";
        OperateSuccessActivity done = Robolectric.buildActivity(OperateSuccessActivity.class).setup().get();
        // Registers an app for the store package; without it, an intent aimed at that package
        // would resolve to nothing.
        shadowOf(done.getPackageManager()).addResolveInfoForIntent(new Intent().setPackage("com.bbk.appstore"), market);

        done.findViewById(R.id.btn_feedback).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_context)).setText("二楼空调太冷");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        // Waits for the success toast, because the feedback is sent asynchronously.
        waitFor(() -> "反馈成功，感谢您的建议".equals(TestSupport.toast()));
        JsonObject feedback = server.checkIn.feedback.get(0);
        assertEquals(user.id, feedback.get("userId").getAsString());
        // The feedback record also carries the fixed name "趣网咖" along with the user and the text.
        assertEquals("趣网咖", feedback.get("name").getAsString());
        assertEquals("二楼空调太冷", feedback.get("content").getAsString());

        done.findViewById(R.id.bt_back).performClick();
        // Back opens the market details page of this app, aimed at the store package.
        Intent rate = shadowOf(done).getNextStartedActivity();
        assertEquals("market://details?id=com.pelnoro.qwk&th_name=need_comment", rate.getDataString());
        assertEquals("com.bbk.appstore", rate.getPackage());
        // The server records a star for this user after the rating step; the wait allows for that
        // call to arrive asynchronously.
        waitFor(() -> server.checkIn.stars.contains(user.id));
    }
}
