/*
 * Robolectric tests of the login screen: phone plus SMS code, the field checks made before any
 * code is sent, WeChat login of a new user, and Alipay login of a known user. Each test starts as
 * a guest (setUp) and closes all screens afterwards. minePage opens the tab host on its Mine page
 * so a test can see the signed-in user appear there. Results are checked both in the server's
 * request log and user records and in the token, user id and user type the app stores.
 */
package com.pelnoro.qwk.account;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.account.AccountKit.info;
import static com.pelnoro.qwk.account.AccountKit.next;
import static com.pelnoro.qwk.account.AccountKit.prefs;
import static com.pelnoro.qwk.account.AccountKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.BindPhoneActivity;
import com.pelnoro.qwk.activities.CodeActivity;
import com.pelnoro.qwk.activities.LoginActivity;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.view.SecurityCodeView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** Phone + SMS code, WeChat and Alipay login, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport.WithServer {

    /**
     * Each test begins as a guest, so the guest's stored token exists before any login.
     */
    @Before
    public void setUp() throws Exception {
        AccountKit.guest();
    }

    @After
    public void tearDown() {
        AccountKit.closeAll();
    }

    /** The tab host, on its Mine page. */
    private MainActivity minePage() {
        // AccountKit.main opens the tab host against this server.
        MainActivity main = AccountKit.main(server);
        // The tab order comes from the server's nav JSON, so the Mine page's index is looked up
        // rather than hard-coded.
        NavResponse[] nav = new Gson().fromJson(server.app.nav, NavResponse[].class);
        for (int i = 0; i < nav.length; i++) {
            // If several entries name MineFragment, the last one wins; if none does, the pager is
            // not moved and only the wait below can pass or fail.
            if (nav[i].getPageClass().equals("MineFragment")) {
                ((ViewPager2) main.findViewById(R.id.vp_main)).setCurrentItem(i, false);
            }
        }
        // Returns only once the Mine page's views are built.
        waitFor(() -> main.findViewById(R.id.tv_mine_name) != null);
        return main;
    }

    @Test
    public void phoneAndSmsCodeLogInAndTheMinePageShowsTheUser() {
        MainActivity main = minePage();
        // The login row on the Mine page opens the login screen.
        main.findViewById(R.id.ll_login).performClick();

        LoginActivity login = next(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        phone.setText("13800138000");
        // The phone field formats its text into groups of 3, 4 and 4 digits: "13800138000" shows
        // as "138 0013 8000".
        assertEquals("138 0013 8000", phone.getText().toString());
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.bt_login_next).performClick();

        CodeActivity code = next(CodeActivity.class);
        // A plain login sends sign "1", unlike the "2" sent from the bind-phone screen in
        // BindTest.
        assertEquals("1", server.requests("common/sms_code").get(0).json().get("sign").getAsString());
        ((SecurityCodeView) code.findViewById(R.id.et_code)).getEditText().setText(server.account.smsCode("13800138000"));

        // The expected name "用户8000" ends in the phone's last four digits, 8000. The wait also
        // requires both screens to have closed.
        waitFor(() -> code.isFinishing() && login.isFinishing()
                && ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString().equals("用户8000"));
        StubServer.User user = server.account.userByMobile("13800138000");
        // The app stores the token and id of the server user that owns this phone.
        assertEquals(user.token, prefs(SpfKey.TOKEN));
        assertEquals(user.id, prefs(SpfKey.USERID));
        assertEquals(AppRoutes.MEMBER, SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4));
    }

    /**
     * The checks run in this order: empty phone, then format, then agreement. Each message appears
     * only once the earlier check passes.
     */
    @Test
    public void phoneAndAgreementAreCheckedBeforeAnyCodeIsSent() {
        LoginActivity login = AccountKit.launch(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        View next = login.findViewById(R.id.bt_login_next);
        next.performClick();
        assertEquals("请输入手机号", toast());
        // Ten digits are rejected as a bad format.
        phone.setText("1380013800");
        next.performClick();
        assertEquals("请输入正确手机格式", toast());
        phone.setText("13800138000");
        next.performClick();
        // A valid number is still stopped when the agreement box is unchecked.
        assertEquals("请阅读并同意服务协议和隐私政策", toast());
        // The condition holds at once; the call comes before the request-log check, which must
        // find no SMS request.
        waitFor(() -> true);
        assertTrue(server.requests("common/sms_code").isEmpty());
    }

    @Test
    public void weChatLoginOfANewUserAsksForThePhoneAndMakesAMember() throws Exception {
        // Makes WeChat available so the WeChat button can hand off to it.
        AccountKit.installWeChat();
        // The Mine page is opened first so it can show the result once the login screen closes.
        MainActivity main = minePage();
        StubServer.User guest = server.userByToken(prefs(SpfKey.TOKEN));
        LoginActivity login = AccountKit.launch(LoginActivity.class);
        login.findViewById(R.id.tv_login).performClick();
        // The toast confirms the hand-off to WeChat.
        assertEquals("跳转登录", toast());

        String wxCode = server.account.issueWxCode("openid-new");
        // A login request sends state "qwk" and asks for scope snsapi_userinfo.
        SendAuth.Req req = AccountKit.weChatAgrees(wxCode);
        assertEquals("qwk", req.state);
        assertEquals("snsapi_userinfo", req.scope);

        // The bind-phone intent is captured rather than run, so its extras can be checked before
        // it is launched.
        Intent bind = AccountKit.nextIntent(BindPhoneActivity.class.getName());
        // The app sends the code it got from WeChat to the server first; the server does not know
        // this user, so the app asks for a phone.
        assertEquals(wxCode, server.requests("account/wxcode").get(0).json().get("code").getAsString());
        // The extras tell the bind screen it is on the WeChat path (type 1) and pass the same code
        // along.
        assertEquals(1, bind.getIntExtra("type", 0));
        assertEquals(wxCode, bind.getStringExtra("code"));

        BindPhoneActivity bindPhone = AccountKit.launch(BindPhoneActivity.class, bind);
        ((EditText) bindPhone.findViewById(R.id.et_phone)).setText("13700137000");
        ((CheckBox) bindPhone.findViewById(R.id.cb_login)).setChecked(true);
        bindPhone.findViewById(R.id.bt_login_next).performClick();
        CodeActivity code = next(CodeActivity.class);
        ((SecurityCodeView) code.findViewById(R.id.et_code)).getEditText().setText(server.account.smsCode("13700137000"));
        // the Mine page shows the member the guest became, and the stored user type says so
        waitFor(() -> code.isFinishing() && login.isFinishing()
                && ((TextView) main.findViewById(R.id.tv_mine_id)).getText().toString().equals("ID:" + guest.id));
        // The WeChat openid lands on the guest's own record; the Mine page shows that guest's id.
        assertEquals("openid-new", info(guest, "openId"));
        assertEquals(AppRoutes.MEMBER, SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4));
    }

    @Test
    public void alipayLoginOfAKnownUserLogsIn() throws Exception {
        // A member whose Alipay account matches the one the login will present, so no bind step is
        // needed.
        StubServer.User user = server.app.newUser(AppRoutes.MEMBER, "13900139000");
        user.info.addProperty("alipayAccount", System.getProperty("qwk.alipayUserId", "2088000000000001"));
        LoginActivity login = AccountKit.launch(LoginActivity.class);
        login.findViewById(R.id.tv_zfb).performClick();

        // A known Alipay user is logged in and the login screen closes without opening the bind
        // screen.
        waitFor(login::isFinishing);
        // The Alipay account sent in the login request matches the one on the user's record.
        assertEquals(info(user, "alipayAccount"), server.requests("account/alipay_login").get(0).json().get("alipayAccount").getAsString());
        assertEquals(user.token, prefs(SpfKey.TOKEN));
        assertEquals(user.id, prefs(SpfKey.USERID));
    }
}
