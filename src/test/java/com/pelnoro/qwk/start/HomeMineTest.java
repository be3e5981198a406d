/*
 * Opens MainActivity directly with the server's nav list and checks the home and mine pages for a
 * member and for a guest. Each test first stores a previous run through StartKit.previousRun and
 * calls StartKit.sdkStarted, then launches. The member case also stores BarNum, so the mine page
 * shows one bar. Selecting page 2 of vp_main reaches the mine page, whose views exist only after
 * that switch; this is why the conditions check tv_mine_name for null before reading it.
 */
package com.pelnoro.qwk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** Home page and mine page inside MainActivity, for a member with a bar and for a guest. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineTest extends TestSupport.WithFreshProcess {
    /**
     * Full class name of the login screen that each gated control must start in the guest case.
     */
    private static final String LOGIN = "com.pelnoro.qwk.activities.LoginActivity";

    private MainActivity launchMain() {
        // Parses the server's nav JSON into NavResponse objects and passes them as an ArrayList,
        // the serializable form read back under the key nav in FlashActivityTest.
        NavResponse[] nav = new Gson().fromJson(server.app.nav, NavResponse[].class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("nav", new ArrayList<>(Arrays.asList(nav)));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void memberSeesNameBarsAndFeedAds() {
        StubServer.User user = StartKit.memberWithBar(server);
        StartKit.previousRun(server, user, 7 * 24 * 3600_000L);
        SecurePreferences.getInstance().edit().putInt(SpfKey.BarNum, 1).apply();
        StartKit.sdkStarted();
        MainActivity main = launchMain();

        // Condition combines three loads: the greeting carrying the user name, one bar row in
        // recyclerView_home, and at least one child in the home ad frame.
        StartKit.run(() -> text(main.getWindow().getDecorView(), R.id.tv_hello).contains("用户8000")
                && ((RecyclerView) main.findViewById(R.id.recyclerView_home)).getChildCount() == 1
                && ((FrameLayout) main.findViewById(R.id.fl_homeAd)).getChildCount() > 0);
        View home = main.findViewById(R.id.recyclerView_home);
        // The single row's title and balance texts come from the bar the member was given.
        assertEquals("星际网咖", text(((RecyclerView) home).getChildAt(0), R.id.tv_title));
        assertEquals("余额：35.5元", text(((RecyclerView) home).getChildAt(0), R.id.tv_money));
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        assertNotNull(((ImageView) main.findViewById(R.id.iv_homeHead)).getDrawable());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rl_top)).getAdapter().getItemCount());

        ((ViewPager2) main.findViewById(R.id.vp_main)).setCurrentItem(2, false);
        StartKit.run(() -> main.findViewById(R.id.tv_mine_name) != null
                && "用户8000".equals(text(main.getWindow().getDecorView(), R.id.tv_mine_name))
                && "1".equals(text(main.getWindow().getDecorView(), R.id.tv_netbatNum))
                && ((FrameLayout) main.findViewById(R.id.fl_adId)).getChildCount() > 0);
        assertEquals("ID:" + user.id, text(main.getWindow().getDecorView(), R.id.tv_mine_id));
        assertEquals("0/0", text(main.getWindow().getDecorView(), R.id.tv_lastTimeLogin));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_mine_head)).getDrawable());
    }

    @Test
    public void guestIsSentToLoginFromTheGatedControls() {
        // Guest with no phone number and a fixed imie.
        StubServer.User guest = server.app.newUser(stubserver.AppRoutes.GUEST, null);
        guest.imie = "oaid-guest";
        StartKit.previousRun(server, guest, 7 * 24 * 3600_000L);
        StartKit.sdkStarted();
        MainActivity main = launchMain();
        // Condition: the banner2 ad has been requested; the guest checks are made after that
        // point.
        StartKit.run(() -> !server.requests("api/ad/banner2").isEmpty());

        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nodata).getVisibility());
        // Robolectric's getNextStartedActivity removes the intent it returns, so each assertion
        // sees only the click just made.
        main.findViewById(R.id.tv_login).performClick();
        assertEquals(LOGIN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_sao).performClick();
        assertEquals(LOGIN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager2) main.findViewById(R.id.vp_main)).setCurrentItem(2, false);
        StartKit.run(() -> main.findViewById(R.id.tv_mine_name) != null);
        assertEquals("登陆/注册", text(main.getWindow().getDecorView(), R.id.tv_mine_name));
        main.findViewById(R.id.ll_mine_netbat).performClick();
        assertEquals(LOGIN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Settings is not gated: for a guest its click starts SettingActivity, not login.
        main.findViewById(R.id.tv_mine_setting).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("SettingActivity"));
    }
}
