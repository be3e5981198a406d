/*
 * Checks that a request made with a token the server does not accept reports failure to its
 * listener and posts a login key on the default EventBus. A Result records whichever callback
 * arrives, and await polls it through waitFor until one has fired. An Events subscriber keeps
 * every String posted while it is registered. The token is written to SecurePreferences before
 * getMineInfo is called. The subscriber is unregistered in finally, so a failed assertion does not
 * leave it on the shared default bus.
 */
package com.pelnoro.qwk.networds;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/** The network layer against the stand-in server: a bad token asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest extends TestSupport.WithServer {

    /** What a listener was told: the data on success, or the code and message on failure. */
    static class Result<T> implements ResponseResultListener<T> {
        /**
         * done is set last in both callbacks, so once await returns, either data or code has been
         * filled, along with msg.
         */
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

        /**
         * Returns itself so the wait can be chained with a field read; how long it waits and what
         * a timeout does are up to waitFor.
         */
        Result<T> await() {
            waitFor(() -> done);
            return this;
        }
    }

    public static class Events {
        final List<String> keys = new ArrayList<>();

        /**
         * Only events posted as a String reach here; each key is kept in arrival order, duplicates
         * included.
         */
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
            // The failure code is compared as the string "401", not as a number.
            assertEquals("401", mine.await().code);
            assertTrue(events.keys.contains(EventKey.LOGINTOKEN));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
