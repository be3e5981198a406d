/*
 * Exercises NetBarActivity's recharge flow against the stub server. With PayTask's cashier unset,
 * a payment ends in the 支付失败 toast; with pay as the cashier, the order is paid and the balance
 * moves. pay splits the app's order string, posts a success notice to the order's notify_url, and
 * returns a resultStatus taken from that post. tearDown sets the cashier back to null so a payment
 * set up in one test does not reach the next.
 */
package com.pelnoro.qwk.checkin;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.FaceActivity;
import com.pelnoro.qwk.activities.NetBarActivity;
import com.pelnoro.qwk.activities.NetBarSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubserver.CheckInRoutes;
import stubserver.StubServer;

/** Recharge a net-bar account by Alipay; billing stays unpaid unless this test pays. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends TestSupport.WithServer {

    /** Pays an order as Alipay would: the buyer pays, Alipay tells the merchant's notify_url, the app hears 9000. */
    private static Map<String, String> pay(String orderInfo) {
        // Order info is &-separated key=value pairs; the split stops at the first =, so a value
        // keeps any later =, and each value is URL-decoded as UTF-8.
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            String[] kv = pair.split("=", 2);
            order.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        // biz_content is JSON carrying the out_trade_no and total_amount sent back in the notice.
        JsonObject biz = JsonParser.parseString(order.get("biz_content")).getAsJsonObject();
        Map<String, String> result = new HashMap<>();
        try {
            HttpURLConnection notify = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            notify.setRequestMethod("POST");
            notify.setDoOutput(true);
            try (OutputStream out = notify.getOutputStream()) {
                // The notice body is form-encoded; only total_amount is URL-encoded, and
                // out_trade_no is sent as it stands.
                out.write(("out_trade_no=" + biz.get("out_trade_no").getAsString() + "&trade_status=TRADE_SUCCESS&total_amount="
                        + URLEncoder.encode(biz.get("total_amount").getAsString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            // HTTP 200 from the notify URL maps to 9000, any other code to 4000; any exception, a
            // missing notify_url among them, gives 6002.
            result.put("resultStatus", notify.getResponseCode() == 200 ? "9000" : "4000");
        } catch (Exception e) {
            result.put("resultStatus", "6002");
        }
        return result;
    }

    @Before
    public void setUp() throws Exception {
        CheckIn.start();
    }

    @After
    public void tearDown() {
        PayTask.setCashier(null);
    }

    @Test
    public void aChosenRuleIsPaidAndTheBalanceChanges() {
        StubServer.User user = CheckIn.signIn(server, true);
        Intent intent = new Intent().putExtra("netBarCode", "QWK0001").putExtra("type", 1).putExtra("url", "QWK:QWK0001:A01");
        NetBarActivity netBar = Robolectric.buildActivity(NetBarActivity.class, intent).setup().get();
        RecyclerView rules = netBar.findViewById(R.id.recyclerView_money);
        // Two rule rows are awaited before the second is picked.
        waitFor(() -> rules.getChildCount() == 2);
        ((ViewGroup) rules.getChildAt(1)).findViewById(R.id.ll_select).performClick();

        netBar.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "支付失败".equals(TestSupport.toast()));
        // The failed payment leaves the QWK0001 balance at 0.
        assertEquals(0, server.checkIn.balance(user, "QWK0001"), 0.001);

        // With pay as the cashier the same submit succeeds.
        PayTask.setCashier(RechargeTest::pay);
        netBar.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> shadowOf(netBar).peekNextStartedActivity() != null);
        Intent success = shadowOf(netBar).getNextStartedActivity();
        assertEquals(NetBarSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("100.0", success.getStringExtra("money"));
        // A 100.0 deposit gives a balance of 115, so the chosen rule adds 15; the failed order
        // also counts, which makes two orders.
        assertEquals(115, server.checkIn.balance(user, "QWK0001"), 0.001);
        assertEquals(2, server.checkIn.orders.size());

        NetBarSuccessActivity done = Robolectric.buildActivity(NetBarSuccessActivity.class, success).setup().get();
        done.findViewById(R.id.bt_submit).performClick();
        // NetBarSuccessActivity passes the url extra on to FaceActivity.
        Intent face = shadowOf(done).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("QWK:QWK0001:A01", face.getStringExtra("url"));
    }

    @Test
    public void aTypedAmountLeavesThePresetRulesAsTheyWere() {
        CheckIn.signIn(server, true);
        CheckInRoutes.Bar bar = server.checkIn.addBar("QWK0002", "趣网咖·自选店", null);
        bar.memType = 1;
        // Three rules are set, yet the list is awaited at two rows.
        bar.rule("", 20, 0).rule("充50送5", 50, 5).rule("充100送15", 100, 15);
        NetBarActivity netBar = Robolectric.buildActivity(NetBarActivity.class, new Intent().putExtra("netBarCode", "QWK0002")).setup().get();
        RecyclerView rules = netBar.findViewById(R.id.recyclerView_money);
        waitFor(() -> rules.getChildCount() == 2);
        ((EditText) netBar.findViewById(R.id.et_money)).setText("30");
        ((ViewGroup) rules.getChildAt(1)).findViewById(R.id.ll_select).performClick();
        ((ViewGroup) rules.getChildAt(0)).findViewById(R.id.ll_select).performClick();

        // The payinfo order carries 50 and 5, the rule of the row picked last, and not the typed
        // 30 or the first row picked.
        netBar.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "支付失败".equals(TestSupport.toast()));
        JsonObject order = server.requests("account/payinfo").get(0).json();
        assertEquals(50, order.get("depositMoney").getAsDouble(), 0.001);
        assertEquals(5, order.get("giftMoney").getAsDouble(), 0.001);
    }

    @Test
    public void anUnknownBarEndsTheLoadingAndOffersNoRecharge() {
        CheckIn.signIn(server, true);
        // QWK9999 is not a stub bar.
        NetBarActivity netBar = Robolectric.buildActivity(NetBarActivity.class, new Intent().putExtra("netBarCode", "QWK9999")).setup().get();
        waitFor(() -> "网吧不存在".equals(TestSupport.toast()));
        // The loading dialog is no longer showing once the 网吧不存在 toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        netBar.findViewById(R.id.bt_submit).performClick();
        // With no bar loaded, submit only toasts that online recharge is not open.
        assertEquals("网吧未开通在线充值，请联系网管", TestSupport.toast());
    }
}
