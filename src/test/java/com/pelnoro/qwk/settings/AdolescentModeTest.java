/*
 * Drives the adolescent-mode flow through real activities. SettingActivity opens a dialog whose
 * item starts AdolesscentActivity, which starts itself again for confirmation. Setting the
 * password text is the only input, since no submit button is pressed. A matching pair stores the
 * password under SpfKey.Adolesscent and finishes both screens; the stored value then puts a
 * DialogAdolescentPassword over each live activity. lockOf tells these dialogs apart by the
 * activity each dialog's context wraps.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.TestSupport.toast;
import static com.pelnoro.qwk.settings.SettingsTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.AdolesscentActivity;
import com.pelnoro.qwk.activities.MainActivity;
import com.pelnoro.qwk.activities.SettingActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.dialog.DialogAdolescentPassword;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** A password set twice turns adolescent mode on and locks MainActivity until it is typed again. */
@RunWith(RobolectricTestRunner.class)
public class AdolescentModeTest extends TestSupport.WithServer {

    @Before
    public void setUp() throws Exception {
        // A fresh process with a signed-in user and the SDKs initialized, as MainActivity finds
        // them after FlashActivity.
        SettingsTests.signedInAndStarted(server);
    }

    @Test
    public void passwordSetTwiceLocksMainUntilTheRightPassword() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.rl_adolescent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_andolescent).performClick();
        AdolesscentActivity first = next(settings, AdolesscentActivity.class);
        type(first, "123456");
        AdolesscentActivity confirm = next(first, AdolesscentActivity.class);
        type(confirm, "654321");
        // A second entry that differs from the first is rejected with a toast, and the confirm
        // screen stays open for another try.
        assertEquals("两次密码不统一", toast());
        assertFalse(confirm.isFinishing());
        type(confirm, "123456");
        // Only a matching second entry stores the password, and it finishes both the confirm
        // screen and the first entry screen.
        assertEquals("123456", SecurePreferences.getInstance().getString(SpfKey.Adolesscent, ""));
        assertTrue(confirm.isFinishing() && first.isFinishing());

        // MainActivity and SettingActivity were created before the password was stored, yet each
        // now has its own lock, so the lock reaches activities already running.
        Dialog lock = lockOf(main);
        assertTrue(lockOf(settings).isShowing());
        // A full back press, down then up, must not dismiss the lock.
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(lock.isShowing());

        // The close button does not unlock; it starts AdolesscentActivity to ask for the password.
        lock.findViewById(R.id.bt_close).performClick();
        AdolesscentActivity unlock = next(main, AdolesscentActivity.class);
        // A wrong password toasts and leaves the lock showing.
        type(unlock, "000000");
        assertEquals("密码错误", toast());
        assertTrue(lock.isShowing());
        type(unlock, "123456");
        // Unlocking completes asynchronously, hence the wait. It also clears the stored password
        // and removes the lock over SettingActivity.
        waitFor(() -> !lock.isShowing());
        assertEquals("", SecurePreferences.getInstance().getString(SpfKey.Adolesscent, ""));
        assertFalse(lockOf(settings).isShowing());
    }

    @Test
    public void aStoredPasswordLocksMainAtEveryStart() {
        // Stored before MainActivity is created, so the check made on start already finds it.
        SecurePreferences.getInstance().edit().putString(SpfKey.Adolesscent, "246810").apply();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(lockOf(main).isShowing());
    }

    /**
     * Setting the text is the whole input, so the screen must act on the text change itself.
     */
    private static void type(AdolesscentActivity screen, String digits) {
        ((EditText) screen.findViewById(R.id.edit_password)).setText(digits);
    }

    /**
     * Returns the first shown password dialog whose context's base is owner. The cast assumes the
     * dialog context is a ContextWrapper around the activity. Throws AssertionError when none
     * matches, so callers never get null.
     */
    private static Dialog lockOf(Activity owner) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogAdolescentPassword
                    && ((ContextWrapper) dialog.getContext()).getBaseContext() == owner) {
                return dialog;
            }
        }
        throw new AssertionError("no password dialog over " + owner);
    }
}
