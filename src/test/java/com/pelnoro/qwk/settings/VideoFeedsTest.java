/*
 * Covers the video feed hosted by PangFragment and the content tabs of KSFragment, with the SDKs
 * started in setUp. The home test waits until MainActivity's nav list holds one row per home
 * operate on the server. It then taps the row whose code is "video" and checks that VideoActivity
 * shows the feed and closes on back. The other two tests host the fragments directly in a plain
 * FragmentActivity. feedText and pageText read the TextView of the child fragment in
 * R.id.container of a resumed parent. They return an empty string until one exists, so the waits
 * simply poll.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.settings.SettingsTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.activities.VideoActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.fragment.KSChildFragment;
import com.pelnoro.qwk.fragment.KSFragment;
import com.pelnoro.qwk.fragment.PangFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** VideoActivity from home with the video feed, the Kuaishou content pages of KSFragment. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedsTest extends TestSupport.WithServer {

    @Before
    public void setUp() throws Exception {
        SettingsTests.signedInAndStarted(server);
    }

    @Test
    public void homeOpensVideoActivityWithTheFeedAndItsBackButtonClosesIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // the home page shows once the nav list has arrived
        TestSupport.run(() -> {
            RecyclerView list = main.findViewById(R.id.rl_top);
            // Comparing the item count with server.app.homeOperates makes sure the whole list has
            // been bound, not just an empty adapter.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == server.app.homeOperates.size();
        }, 10);
        RecyclerView operates = main.findViewById(R.id.rl_top);
        // A fixed 1080 by 400 layout gives rows their holders; positions outside that area have
        // none.
        operates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        operates.layout(0, 0, 1080, 400);
        for (int i = 0; i < server.app.homeOperates.size(); i++) {
            // Each row whose operate code is "video" is clicked; the position in homeOperates is
            // the adapter position.
            if ("video".equals(((JsonObject) server.app.homeOperates.get(i)).get("code").getAsString())) {
                operates.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        VideoActivity video = next(main, VideoActivity.class);
        // The feed text begins with the feed label; a counter follows it, as the next test shows.
        TestSupport.run(() -> feedText(video).startsWith("短视频"), 10);
        video.findViewById(R.id.iv_backWhiteBase).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void theFeedStillRefreshesAfterItsViewIsRebuilt() {
        // A bare FragmentActivity hosts the fragment, so neither the home page nor its nav list is
        // involved.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PangFragment pang = new PangFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pang).commitNow();
        // The first load numbers the feed 1.
        TestSupport.run(() -> feedText(host).equals("短视频 1"), 10);
        // Detach and then attach destroy and rebuild the fragment's view while the fragment object
        // stays the same.
        host.getSupportFragmentManager().beginTransaction().detach(pang).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(pang).commitNow();
        // No wait follows the post, so the refresh must finish during delivery; the counter
        // reaching 2 shows it reaches the rebuilt view.
        EventBus.getDefault().post(EventKey.TT_VIDEO);
        assertEquals("短视频 2", feedText(host));
    }

    @Test
    public void ksPagesLoadTheirKuaishouContentPages() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        KSFragment ks = new KSFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ks).commitNow();
        TabLayout tabs = ks.getView().findViewById(R.id.tab_ks);
        // One tab per server.settings.contentTabs entry, in the same order, each with its name in
        // a custom TextView.
        TestSupport.run(() -> tabs.getTabCount() == server.settings.contentTabs.size(), 10);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            JsonObject tab = server.settings.contentTabs.get(i).getAsJsonObject();
            assertEquals(tab.get("name").getAsString(), ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            // Each selected tab must load a page whose text contains that tab's codeNo, awaited
            // one tab at a time.
            tabs.getTabAt(i).select();
            String codeNo = tab.get("codeNo").getAsString();
            TestSupport.run(() -> pageText(host).contains(codeNo), 10);
        }
    }

    /** The text of the feed widget inside the shown PangFragment. */
    private static String feedText(FragmentActivity activity) {
        // Only a resumed PangFragment counts, so a detached one still in the manager is skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PangFragment && f.isResumed()) {
                Fragment widget = f.getChildFragmentManager().findFragmentById(R.id.container);
                if (widget != null && widget.getView() instanceof TextView) {
                    return ((TextView) widget.getView()).getText().toString();
                }
            }
        }
        return "";
    }

    /** The text of the Kuaishou page inside the resumed KSChildFragment. */
    private static String pageText(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Only the resumed KSChildFragment counts, so the page read is the one for the tab
            // just selected.
            if (f instanceof KSChildFragment && f.isResumed()) {
                Fragment page = f.getChildFragmentManager().findFragmentById(R.id.container);
                if (page != null && page.getView() instanceof TextView) {
                    return ((TextView) page.getView()).getText().toString();
                }
            }
        }
        return "";
    }
}
