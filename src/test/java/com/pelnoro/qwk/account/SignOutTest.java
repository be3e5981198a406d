/*
 * Robolectric tests of sign-out and account cancellation from the Personal screen. setUp signs in
 * a member and opens the screen. Sign-out must send the old token, clear it on the server and
 * leave a new guest in its place. Cancelling must be refused while the agreement box is unchecked;
 * once checked and confirmed in a dialog, it must delete the server user and close the screens.
 */
package com.pelnoro.qwk.account;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.account.AccountKit.next;
import static com.pelnoro.qwk.account.AccountKit.prefs;
import static com.pelnoro.qwk.account.AccountKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.LogoutActivity;
import com.pelnoro.qwk.activities.LogoutInfoActivity;
import com.pelnoro.qwk.activities.PersonalActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** Sign out and cancel the account, from the Personal screen. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest extends TestSupport.WithServer {
    private StubServer.User user;
    private PersonalActivity personal;

    @Before
    public void setUp() throws Exception {
        user = AccountKit.member(server, "13800138000");
        personal = AccountKit.launch(PersonalActivity.class);
    }

    @After
    public void tearDown() {
        AccountKit.closeAll();
    }

    @Test
    public void signOutMakesAFreshGuest() {
        // Kept here because sign-out clears user.token, as asserted below.
        String token = user.token;
        personal.findViewById(R.id.rl_exit).performClick();

        waitFor(personal::isFinishing);
        // The logout request carries the token from before sign-out.
        assertEquals(token, server.requests("account/logout").get(0).json().get("accessToken").getAsString());
        assertNull(user.token);
        // The token now stored belongs to a different, freshly made guest.
        StubServer.User guest = server.userByToken(prefs(SpfKey.TOKEN));
        assertNotEquals(user, guest);
        assertEquals(AppRoutes.GUEST, guest.info.get("userType").getAsInt());
        assertEquals(AppRoutes.GUEST, SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 0));
    }

    @Test
    public void cancellingNeedsTheAgreementAndDeletesTheAccount() {
        personal.findViewById(R.id.rl_logout).performClick();
        LogoutActivity logout = next(LogoutActivity.class);
        // The dialog count is taken now so the check below can prove no confirmation dialog
        // opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        logout.findViewById(R.id.bt_logout).performClick();
        // Without the agreement ticked, only a toast appears.
        assertEquals("请同意注销协议", toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        ((CheckBox) logout.findViewById(R.id.cb_login)).setChecked(true);
        logout.findViewById(R.id.bt_logout).performClick();
        // Confirms cancellation in the dialog that now opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        next(LogoutInfoActivity.class);
        // Both the cancel screen and the Personal screen have closed by the time the info screen
        // starts.
        assertTrue(logout.isFinishing() && personal.isFinishing());
        assertFalse(server.users.containsKey(user.id));
        // The stored user id no longer names the deleted user.
        assertNotEquals(user.id, prefs(SpfKey.USERID));
    }
}
