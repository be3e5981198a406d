/*
 * Robolectric tests that drive the binding screens against the server given by
 * TestSupport.WithServer. Each test sets up a guest or a member through AccountKit, taps views and
 * fills fields, then waits for screens to finish or a label to change. It then checks what the
 * server recorded (its request log and the user's info fields) and what the app stored in
 * SecurePreferences. tearDown closes every screen after each test.
 */
package com.pelnoro.qwk.account;

import static com.pelnoro.qwk.TestSupport.text;
import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.account.AccountKit.info;
import static com.pelnoro.qwk.account.AccountKit.next;
import static com.pelnoro.qwk.account.AccountKit.toast;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.BindPhoneActivity;
import com.pelnoro.qwk.activities.BindZfbActivity;
import com.pelnoro.qwk.activities.CodeActivity;
import com.pelnoro.qwk.activities.LoginActivity;
import com.pelnoro.qwk.activities.PersonalActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.view.SecurityCodeView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** Bind phone, bind WeChat, bind Alipay (Personal screen and BindZfbActivity), unbind Alipay. */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends TestSupport.WithServer {
    /**
     * The Alipay account id the server is expected to record after an Alipay step; a run can set
     * it as a system property, otherwise the default is used.
     */
    private static final String ALIPAY_USER = System.getProperty("qwk.alipayUserId", "2088000000000001");

    @After
    public void tearDown() {
        // Closes all screens after each test so no activity of one test is still around when the
        // next test starts.
        AccountKit.closeAll();
    }

    @Test
    public void newAlipayUserBindsAPhone() throws Exception {
        // Starts as a guest so the guest's stored token can find the server user that this flow
        // should turn into a member.
        AccountKit.guest();
        StubServer.User guest = server.userByToken(AccountKit.prefs(com.pelnoro.qwk.constants.SpfKey.TOKEN));
        LoginActivity login = AccountKit.launch(LoginActivity.class);
        // For a guest with no known Alipay account, the Alipay button leads to the bind-phone
        // screen rather than straight to a login.
        login.findViewById(R.id.tv_zfb).performClick();

        BindPhoneActivity bind = next(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13700137000");
        ((CheckBox) bind.findViewById(R.id.cb_login)).setChecked(true);
        bind.findViewById(R.id.bt_login_next).performClick();
        CodeActivity code = next(CodeActivity.class);
        // The SMS request sent from the bind-phone screen carries sign "2", while LoginTest's
        // plain phone login expects "1".
        assertEquals("2", server.requests("common/sms_code").get(0).json().get("sign").getAsString());
        ((SecurityCodeView) code.findViewById(R.id.et_code)).getEditText().setText(server.account.smsCode("13700137000"));

        // Entering the code must close all three screens: code, bind and login.
        waitFor(() -> code.isFinishing() && bind.isFinishing() && login.isFinishing());
        // Exactly one bind request is sent, so a retry or double submit would fail here.
        assertEquals(1, server.requests("account/bind_mobile").size());
        // The same guest record, not a new user, gets the phone number, the Alipay account and the
        // member type.
        assertEquals("13700137000", info(guest, "mobile"));
        assertEquals(ALIPAY_USER, info(guest, "alipayAccount"));
        assertEquals(AppRoutes.MEMBER, guest.info.get("userType").getAsInt());
        // The stored user type must follow the server's change.
        assertEquals(AppRoutes.MEMBER, SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4));
    }

    @Test
    public void bindsWeChatOnThePersonalScreen() throws Exception {
        StubServer.User user = AccountKit.member(server, "13800138000");
        // Without this, the WeChat row cannot hand off to WeChat.
        AccountKit.installWeChat();
        PersonalActivity personal = AccountKit.launch(PersonalActivity.class);
        // Waits until the profile has loaded and shows "未绑定" (not bound) before tapping; a tap
        // made earlier could act on a screen that has not loaded yet.
        waitFor(() -> text(personal, R.id.tv_personal_wx).equals("未绑定"));
        personal.findViewById(R.id.rl_wx).performClick();

        // weChatAgrees answers the app's auth request with a code the server issued for openid-8,
        // and returns that request. Binding sends state "dayvideo", while the WeChat login in
        // LoginTest sends "qwk".
        SendAuth.Req req = AccountKit.weChatAgrees(server.account.issueWxCode("openid-8"));
        assertEquals("dayvideo", req.state);
        waitFor(() -> text(personal, R.id.tv_personal_wx).equals("已绑定"));
        // The openid behind the code is stored on the signed-in member.
        assertEquals("openid-8", info(user, "openId"));
    }

    @Test
    public void bindsAlipayOnThePersonalScreen() throws Exception {
        StubServer.User user = AccountKit.member(server, "13800138000");
        PersonalActivity personal = AccountKit.launch(PersonalActivity.class);
        waitFor(() -> text(personal, R.id.tv_personal_zfb).equals("未绑定"));
        // When no Alipay account is bound, the row binds directly, with no form in between.
        personal.findViewById(R.id.rl_zfb).performClick();

        waitFor(() -> text(personal, R.id.tv_personal_zfb).equals("已绑定"));
        assertEquals(ALIPAY_USER, info(user, "alipayAccount"));
    }

    @Test
    public void bindsAlipayWithTheSmsCodeForm() throws Exception {
        StubServer.User user = AccountKit.member(server, "13800138000");
        BindZfbActivity form = AccountKit.launch(BindZfbActivity.class);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800138000");
        // Asks for an SMS code; the next line waits until the server has issued it, because the
        // request is asynchronous.
        form.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.account.smsCode("13800138000") != null);
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_account)).setText("zhang@example.com");
        form.findViewById(R.id.bt_bind).performClick();
        // Submitting with name and account but no code is rejected with the "please enter the
        // code" toast.
        assertEquals("请输入验证码", toast());
        ((EditText) form.findViewById(R.id.et_code)).setText(server.account.smsCode("13800138000"));
        form.findViewById(R.id.bt_bind).performClick();

        // A successful save closes the form.
        waitFor(form::isFinishing);
        assertEquals("zhang@example.com", info(user, "alipayAccount"));
        // The holder name typed into the form is sent in the save request.
        assertEquals("张三", server.requests("account/save_alipay").get(0).json().get("name").getAsString());
    }

    @Test
    public void unbindsAlipay() throws Exception {
        StubServer.User user = AccountKit.member(server, "13800138000");
        // Seeds a bound Alipay account so the row starts as "已绑定" (bound).
        user.info.addProperty("alipayAccount", ALIPAY_USER);
        PersonalActivity personal = AccountKit.launch(PersonalActivity.class);
        waitFor(() -> text(personal, R.id.tv_personal_zfb).equals("已绑定"));
        // On a bound row the tap opens a confirmation dialog instead of binding; the next line
        // confirms it.
        personal.findViewById(R.id.rl_zfb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();

        waitFor(() -> text(personal, R.id.tv_personal_zfb).equals("未绑定"));
        assertEquals("解绑成功", toast());
        // After unbinding, the account field is cleared to an empty string rather than removed.
        assertEquals("", info(user, "alipayAccount"));
    }
}
