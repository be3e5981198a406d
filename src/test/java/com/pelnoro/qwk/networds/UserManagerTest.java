package com.pelnoro.qwk.networds;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.enums.CodeEnum;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/** The network layer against the stand-in server: SMS login, a wrong code, a bad token. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest extends TestSupport.WithServer {

    /** What a listener was told: the data on success, or the code and message on failure. */
    static class Result<T> implements ResponseResultListener<T> {
        boolean done;
        T data;
        String code;
        String msg;

        @Override
        public void success(T result, String respMsg) {
            data = result;
            msg = respMsg;
            done = true;
        }

        @Override
        public void failed(String code, String respMsg) {
            this.code = code;
            msg = respMsg;
            done = true;
        }

        Result<T> await() {
            waitFor(() -> done);
            return this;
        }
    }

    private String sendCode(String phone) {
        Result<String> sent = new Result<>();
        UserManager.code(phone, CodeEnum.Register.getType(), sent);
        assertNull(sent.await().code);
        return server.account.smsCode(phone);
    }

    @Test
    public void logsInWithTheIssuedCodeAndReadsTheUserBack() {
        String code = sendCode("13800138000");
        Result<LoginResponse> login = new Result<>();
        UserManager.login("13800138000", code, login);
        LoginResponse user = login.await().data;
        assertEquals(code, server.requests("account/login").get(0).json().get("code").getAsString());

        SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, user.getAccessToken()).apply();
        Result<MineResponse> mine = new Result<>();
        UserManager.getMineInfo(mine);
        assertEquals(user.getUserId(), mine.await().data.getId());
        assertEquals("13800138000", mine.data.getMobile());
        assertEquals(user.getUserType(), mine.data.getUserType());
    }

    @Test
    public void aWrongCodeFailsWithTheServersMessage() {
        String code = sendCode("13900139000");
        Result<LoginResponse> login = new Result<>();
        UserManager.login("13900139000", code.equals("000000") ? "111111" : "000000", login);
        assertEquals("验证码错误", login.await().msg);
        assertNull(login.data);
        assertTrue(server.users.isEmpty());
    }

    public static class Events {
        final List<String> keys = new ArrayList<>();

        @Subscribe
        public void onEvent(String key) {
            keys.add(key);
        }
    }

    @Test
    public void aBadTokenFailsAndAsksForANewLogin() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, "not-a-token").apply();
            Result<MineResponse> mine = new Result<>();
            UserManager.getMineInfo(mine);
            assertEquals("401", mine.await().code);
            assertTrue(events.keys.contains(EventKey.LOGINTOKEN));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
