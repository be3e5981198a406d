/*
 * Fills the signed-in user's info on the server with a real name, an ID number, a sex and a
 * birthday, and sets an identity remark. It then checks that IdCardInfoActivity and
 * IdCardPerfectActivity show those values once their requests return; sex 1 appears as the male
 * label. The submit button of IdCardPerfectActivity starts NoRealNameActivity.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.IdCardInfoActivity;
import com.pelnoro.qwk.activities.IdCardPerfectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The real-name info and "perfect your info" screens show the server's record. */
@RunWith(RobolectricTestRunner.class)
public class RealNameViewsTest extends TestSupport.WithServer {
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.signIn(server);
        // The info is edited on the returned user after signIn, so later requests are answered
        // with these fields.
        user.info.addProperty("realName", "李四");
        user.info.addProperty("idCard", "110101199003071234");
        user.info.addProperty("sex", 1);
        user.info.addProperty("birthday", "1990-03-07");
        // Read by the info screen for its remark line.
        server.settings.identityRemark = "如需修改请联系客服";
    }

    @Test
    public void realNameScreensShowTheServersRecord() {
        IdCardInfoActivity info = Robolectric.setupActivity(IdCardInfoActivity.class);
        // The wait covers both name and remark, so the other fields are read only after both have
        // been set.
        waitFor(() -> text(info, R.id.tv_name).equals("李四") && !text(info, R.id.tv_remark).isEmpty());
        assertEquals("110101199003071234", text(info, R.id.tv_identity));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("1990-03-07", text(info, R.id.tv_birthday));
        assertEquals("如需修改请联系客服", text(info, R.id.tv_remark));

        IdCardPerfectActivity perfect = Robolectric.setupActivity(IdCardPerfectActivity.class);
        waitFor(() -> text(perfect, R.id.tv_name).equals("李四"));
        assertEquals("110101199003071234", text(perfect, R.id.tv_idcard));
        // Submitting here starts NoRealNameActivity.
        perfect.findViewById(R.id.bt_submit).performClick();
        assertEquals("com.pelnoro.qwk.activities.NoRealNameActivity",
                shadowOf(perfect).getNextStartedActivity().getComponent().getClassName());
    }
}
