package com.pelnoro.qwk.account;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** What the account tests share: the device's first start, a logged-in member, the WeChat app's part. */
final class AccountKit {
    private AccountKit() {
    }

    /**
     * A new process (no screen of an earlier test listens to the app's events), then the app's SDK
     * start after the terms were agreed: the device registers as a guest.
     */
    static void guest() throws Exception {
        TestSupport.clearEventBus();
        MyApplication.adInit = false;
        MyApplication.getInstance().initSdk();
        waitFor(() -> !prefs(SpfKey.TOKEN).isEmpty());
    }

    /** A member who logged in earlier on this device (as the app stored it). */
    static StubServer.User member(StubServer server, String mobile) throws Exception {
        guest();
        StubServer.User user = server.app.newUser(AppRoutes.MEMBER, mobile);
        user.imie = prefs(SpfKey.OAID);
        server.app.issueToken(user);
        SecurePreferences.getInstance().edit()
                .putString(SpfKey.USERID, user.id)
                .putString(SpfKey.TOKEN, user.token)
                .putInt(SpfKey.USERTYPE, AppRoutes.MEMBER)
                .apply();
        return user;
    }

    static String prefs(String key) {
        return SecurePreferences.getInstance().getString(key, "");
    }

    static String info(StubServer.User user, String field) {
        return user.info.get(field).getAsString();
    }

    static String toast() {
        assertNotNull(ShadowToast.getLatestToast());
        return TestSupport.toast();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens a screen as the system would; {@link #closeAll} destroys it after the test. */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The tab host as FlashActivity opens it, with the server's nav list (the SDKs started). */
    static MainActivity main(StubServer server) {
        waitFor(() -> MyApplication.adInit);
        NavResponse[] nav = new Gson().fromJson(server.app.nav, NavResponse[].class);
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("nav", new ArrayList<>(Arrays.asList(nav))));
    }

    /** The next screen the app asked to start (waiting for it), launched as the system would. */
    static <T extends Activity> T next(Class<T> cls) {
        return launch(cls, nextIntent(cls.getName()));
    }

    /** Ends the test's screens, so none stays subscribed to the app's events for the next test. */
    static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
    }

    static Intent nextIntent(String className) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            if (i != null && (i.getComponent() == null || !className.equals(i.getComponent().getClassName()))) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null && className.equals(i.getComponent().getClassName());
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** WeChat installed, with the signature the WeChat SDK checks before sending a request. */
    static void installWeChat() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        f.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) f.get(null))};
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The WeChat app's part: takes the auth request the app sent, and the user agreeing, answers
     * with the code WeChat issued, the way WeChat starts the app's WXEntryActivity.
     */
    static SendAuth.Req weChatAgrees(String code) {
        Intent sent = nextIntent("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        resp.transaction = req.transaction;
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + sent.getStringExtra("_mmessage_appPackage");
        int version = sent.getIntExtra("_mmessage_sdkVersion", 0);
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, version, "com.tencent.mm"));
        launch(WXEntryActivity.class, answer);
        return req;
    }
}
