/*
 * Exercises FlashActivity against the StubServer provided by TestSupport.WithFreshProcess,
 * checking both what the screen shows and which requests reach the server. First-run cases launch
 * without calling StartKit.previousRun and act on the DialogProtol and DialogReProtol prompts.
 * Later-run cases call previousRun first, so the activity starts with a stored user and token.
 * Outcomes are read from SecurePreferences, from the server's request log by path, and from the
 * intent FlashActivity starts next.
 */
package com.pelnoro.qwk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.FlashActivity;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.activities.ProtocolActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.dialog.DialogProtol;
import com.pelnoro.qwk.dialog.DialogReProtol;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import adstandin.AdUnits;
import stubserver.AppRoutes;
import stubserver.StubServer;

/** Privacy terms on a first run and start-up to MainActivity, as FlashActivity runs them. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest extends TestSupport.WithFreshProcess {
    @Test
    public void firstRun_agreeingStoresTheFlagRegistersAndOpensMain() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof DialogProtol && terms.isShowing());
        // Nothing is sent while the terms are showing, so the registration that follows can only
        // come from the agree click.
        assertTrue(server.log().isEmpty());

        terms.findViewById(R.id.bt_agree).performClick();
        // The FIRSTUSER flag is already stored when the click returns, before the next screen is
        // fetched.
        assertTrue(SecurePreferences.getInstance().getBoolean(SpfKey.FIRSTUSER, false));
        Intent main = StartKit.nextStarted(flash);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly one imie call registers the device; the token it returns is stored and the user
        // type is the guest value.
        assertEquals(1, server.requests("api/account/imie").size());
        assertFalse(SecurePreferences.getInstance().getString(SpfKey.TOKEN, "").isEmpty());
        assertEquals(AppRoutes.GUEST, SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 0));
        // a guest gets the 2 s countdown, no splash ad and no account/info
        assertTrue(server.requests("api/account/info").isEmpty());
        assertTrue(server.requests("api/ad/placement").isEmpty());
        // FlashActivity finishes after starting MainActivity, so it is not left beneath it.
        assertTrue(flash.isFinishing());
    }

    @Test
    public void firstRun_refusingTwiceFinishesAndReadingTheTermsOpensThem() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // Back on the first prompt opens DialogReProtol instead of finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_back).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof DialogReProtol && again.isShowing());

        // agreeing on the second prompt only brings the terms back
        again.findViewById(R.id.bt_agree).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof DialogProtol && terms.isShowing());
        assertFalse(SecurePreferences.getInstance().getBoolean(SpfKey.FIRSTUSER, false));

        // Back on DialogProtol, then back on the DialogReProtol that follows, is the second
        // refusal. It finishes the activity without storing the flag and without contacting the
        // server.
        terms.findViewById(R.id.bt_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_back).performClick();
        assertTrue(flash.isFinishing());
        assertFalse(SecurePreferences.getInstance().getBoolean(SpfKey.FIRSTUSER, false));
        assertTrue(server.log().isEmpty());
    }

    @Test
    public void laterRun_refreshesTheTokenLoadsNavAndShowsTheSplashAd() throws Exception {
        StubServer.User user = StartKit.memberWithBar(server);
        // The third argument is in milliseconds: 3600_000 is one hour, against 7 * 24 * 3600_000,
        // or seven days, in the tests below.
        StartKit.previousRun(server, user, 3600_000L);
        // Saved before launch because the refresh replaces user.token: the request must carry this
        // old value, and the stored token must equal the new one.
        String oldToken = user.token;

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        ViewGroup adBox = flash.findViewById(R.id.fl_flash_ad);
        // Condition: the close button sits inside fl_flash_ad and the ad has reported exactly one
        // show.
        StartKit.run(() -> adBox.findViewWithTag(AdUnits.CLOSE_TAG) != null && server.ads.reports("show").size() == 1);
        // the ad ends by itself when its countdown runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent main = StartKit.nextStarted(flash);

        assertEquals(1, server.requests("api/account/refresh").size());
        assertEquals(oldToken, server.requests("api/account/refresh").get(0).json().get("accessToken").getAsString());
        assertEquals(user.token, SecurePreferences.getInstance().getString(SpfKey.TOKEN, ""));
        // The member built by memberWithBar leads to a stored BarNum of 1.
        assertEquals(1, SecurePreferences.getInstance().getInt(SpfKey.BarNum, 0));
        assertEquals(1, server.requests("api/ad/placement").size());
        @SuppressWarnings("unchecked")
        List<NavResponse> nav = (List<NavResponse>) main.getSerializableExtra("nav");
        assertEquals(3, nav.size());
        assertEquals("HomeFragment", nav.get(0).getPageClass());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void laterRun_countsDownInsteadOfTheAdWhenAdsAreClosed() {
        StubServer.User user = StartKit.memberWithBar(server);
        StartKit.previousRun(server, user, 7 * 24 * 3600_000L);
        // With closeAd on the version the server answers, the app stores IS_CLOSE and then neither
        // refreshes the token nor asks for an ad placement.
        server.app.version.addProperty("closeAd", true);

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Intent main = StartKit.nextStarted(flash);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE, false));
        assertTrue(server.requests("api/account/refresh").isEmpty());
        assertTrue(server.requests("api/ad/placement").isEmpty());
    }

    @Test
    public void laterRun_withATokenTheServerNoLongerKnowsStillOpensMainOnce() {
        // A member built directly, with an imie derived from its id; for example, id 7 gives
        // oaid-7.
        StubServer.User user = server.app.newUser(stubserver.AppRoutes.MEMBER, "13900139000");
        user.imie = "oaid-" + user.id;
        StartKit.previousRun(server, user, 3600_000L);
        // Changed after previousRun, so the device keeps a token the server no longer matches.
        user.token = "revoked";

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Intent main = StartKit.nextStarted(flash);
        // Six more seconds give any second start time to happen; the null check below then shows
        // MainActivity was started only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(shadowOf(flash).getNextStartedActivity());
        // Nav and account info are each requested once, even with the unmatched token.
        assertEquals(1, server.requests("api/app/nav").size());
        assertEquals(1, server.requests("api/account/info").size());
    }

    @Test
    public void termsLinkOpensTheProtocolPage() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        android.widget.TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protol);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        // Index 1 picks the second ClickableSpan in the terms text; that span opens the page with
        // code privacy.
        spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[1].onClick(text);
        Intent page = shadowOf(flash).getNextStartedActivity();
        assertEquals("privacy", page.getStringExtra("code"));

        ProtocolActivity protocol = StartKit.<ProtocolActivity>launch(page).get();
        // Condition: the privacy info has been requested and the page has not finished, so the
        // title check sees a loaded page.
        StartKit.run(() -> !server.requests("api/app/info/privacy").isEmpty() && !protocol.isFinishing());
        assertEquals("隐私政策", protocol.tv_baseTopTitleMiddle.getText().toString());
    }
}
