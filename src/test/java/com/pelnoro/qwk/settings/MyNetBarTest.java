/*
 * Checks MyNetBarActivity against bars added to the user on the server. The first load shows the
 * seeded bar's name and balance, and a pull gesture fetches the list again. Tapping a row starts
 * NetBarActivity with that bar's code. row measures and lays out the RecyclerView at a fixed size
 * before asking for a holder, since rows get holders only after a layout pass.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MyNetBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** My net bars list the user's bars and balances, reload on a pull and open the tapped bar. */
@RunWith(RobolectricTestRunner.class)
public class MyNetBarTest extends TestSupport.WithServer {
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.signIn(server);
        // Seeded before the activity opens, so the first my_netbar request already returns it.
        server.app.addBar(user, "NB1001", "星光网咖", 2, "白金会员", 88.5);
    }

    @Test
    public void listsBarsReloadsOnPullAndOpensTheTappedBar() {
        MyNetBarActivity activity = Robolectric.setupActivity(MyNetBarActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_netbar);
        // The list loads asynchronously; row returns null until position 0 has a holder.
        waitFor(() -> row(list, 0) != null);
        assertEquals("星光网咖", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("余额：88.5元", ((TextView) row(list, 0).findViewById(R.id.tv_money)).getText().toString());

        // Added after the first load, so only a reload can bring it into the list.
        server.app.addBar(user, "NB1002", "极速网吧", 1, "普通会员", 12.0);
        SettingsTests.pullDown(activity.findViewById(R.id.refresh));
        waitFor(() -> row(list, 1) != null);
        // Exactly two requests: the first load and the one made by the pull.
        assertEquals(2, server.requests("account/my_netbar").size());
        assertEquals("余额：12.0元", ((TextView) row(list, 1).findViewById(R.id.tv_money)).getText().toString());

        row(list, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelnoro.qwk.activities.NetBarActivity", started.getComponent().getClassName());
        // The tapped row's code is passed as the netBarCode extra, so the second row must carry
        // the bar added second.
        assertEquals("NB1002", started.getStringExtra("netBarCode"));
    }

    /**
     * Lays the list out again on every call, so rows bound since the last call get holders;
     * positions not bound return null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
