/*
 * Walks ForeignerActivity's form against the test server. Each missing part is refused with a
 * toast, and images are chosen by answering the gallery pick intent with a file Uri. A complete
 * form ends up as a JSON record in server.settings.foreign, keyed by the user's id. The uploaded
 * images are checked byte for byte by mapping each saved URL back to the object map of
 * server.account. The second test seeds a record with status 2 and finds the form read only. It
 * then shows that ForeigneResultActivity with status 3 starts the form again.
 */
package com.pelnoro.qwk.settings;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.TestSupport.toast;
import static com.pelnoro.qwk.settings.SettingsTests.next;
import static com.pelnoro.qwk.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.ForeigneResultActivity;
import com.pelnoro.qwk.activities.ForeignerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.StubServer;

/** A foreigner's photo, passport image and details are saved; the result screen shows the server's status. */
@RunWith(RobolectricTestRunner.class)
public class ForeignerTest extends TestSupport.WithServer {
    /**
     * The signed-in user; its id is the key of the saved foreign record.
     */
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.signIn(server);
    }

    @Test
    public void registrationIsSavedAndTheResultShowsTheServersStatus() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the form opens; pick relies on the gallery intent being the next activity
        // started for result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Different seeds give the two files different bytes, so swapped uploads would fail the
        // byte comparisons below.
        File photo = image(app, "face.jpg", 1);
        File passport = image(app, "passport.jpg", 2);
        ForeignerActivity form = Robolectric.setupActivity(ForeignerActivity.class);
        // An empty form is refused at once, with the portrait photo the first thing checked.
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传人像照片", toast());

        pick(form, R.id.rl_foreigner_photo, R.id.tv_pop_item2, photo);
        pick(form, R.id.rl_foreigner_passport, R.id.tv_pop_item2, passport);
        // Choosing the passport image changes the passport tip text.
        assertEquals("已完成", text(form, R.id.tv_passport_tip));
        form.findViewById(R.id.bt_submit).performClick();
        // With both images present, the next check is the passport ID.
        assertEquals("请输入护照ID", toast());
        ((EditText) form.findViewById(R.id.tv_passport)).setText("E12345678");
        ((EditText) form.findViewById(R.id.tv_name)).setText("John Smith");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        // The sex row opens a popup, and its first item is what is saved as sex 1 below.
        form.findViewById(R.id.tv_sex).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item1).performClick();
        form.findViewById(R.id.bt_submit).performClick();

        // Submitting is asynchronous: the record appears once the images are uploaded and the save
        // request has reached the server.
        waitFor(() -> server.settings.foreign.containsKey(user.id));
        JsonObject saved = server.settings.foreign.get(user.id);
        assertEquals("E12345678", saved.get("passportNo").getAsString());
        assertEquals("John Smith", saved.get("name").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
        assertEquals("13900001111", saved.get("mobile").getAsString());
        // The saved photo field holds a URL, and uploaded turns it back into the stored bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(saved.get("photo").getAsString()));
        assertArrayEquals(Files.readAllBytes(passport.toPath()), uploaded(saved.get("passport").getAsString()));

        // After a successful save the form finishes and has started ForeigneResultActivity, which
        // shows the pending text for the saved status 1.
        waitFor(form::isFinishing);
        ForeigneResultActivity result = next(form, ForeigneResultActivity.class);
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("审核中", text(result, R.id.tv_foreigner));
    }

    @Test
    public void passedRecordShowsReadOnlyAndARefusedOneCanBeResubmitted() {
        JsonObject record = new JsonObject();
        record.addProperty("status", 2);
        record.addProperty("name", "Anna Berg");
        record.addProperty("sex", 2);
        record.addProperty("mobile", "13900002222");
        record.addProperty("passportNo", "P7654321");
        // Seeded under the user's id, so the form fetches this record instead of starting empty.
        server.settings.foreign.put(user.id, record);
        ForeignerActivity passed = Robolectric.buildActivity(ForeignerActivity.class,
                new Intent().putExtra("status", 2)).setup().get();
        // The fields are filled from the server's response, not from the intent extra, hence the
        // wait.
        waitFor(() -> text(passed, R.id.tv_name).equals("Anna Berg"));
        // The stored sex 2 is shown as its label, not as the number.
        assertEquals("女", text(passed, R.id.tv_sex));
        assertEquals("P7654321", text(passed, R.id.tv_passport));
        assertFalse(passed.findViewById(R.id.et_phone).isEnabled());
        assertEquals(View.GONE, passed.findViewById(R.id.bt_submit).getVisibility());

        // Status 3 makes the result screen show the refusal text, and its button starts
        // ForeignerActivity and finishes the result screen.
        ForeigneResultActivity refused = Robolectric.buildActivity(ForeigneResultActivity.class,
                new Intent().putExtra("status", 3)).setup().get();
        assertEquals("不通过", text(refused, R.id.tv_foreigner));
        refused.findViewById(R.id.bt_submit).performClick();
        assertEquals(ForeignerActivity.class.getName(),
                shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        assertTrue(refused.isFinishing());
    }

    /** Taps an image row, the picker's gallery item, and answers the gallery with the file. */
    private static void pick(Activity form, int row, int galleryItem, File file) {
        // The order matters: the row opens a popup, the popup item starts the pick for result, and
        // then the result is fed back as the gallery would return it.
        form.findViewById(row).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(galleryItem).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // RESULT_OK with the file Uri as data is the shape of a gallery pick result.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private byte[] uploaded(String url) {
        // Saved URLs are the endpoint, one separator and then the key. With an endpoint 9
        // characters long, the key starts at index 10. Returns null when nothing is stored under
        // that key, and assertArrayEquals then fails.
        return server.account.objects.get(url.substring(server.account.ossEndPoint().length() + 1));
    }

    /**
     * Writes 64 bytes, all equal to seed, into the app cache directory and replaces any file with
     * that name; seed 2 gives 64 bytes of value 2.
     */
    private static File image(Application app, String name, int seed) throws IOException {
        File file = new File(app.getCacheDir(), name);
        byte[] bytes = new byte[64];
        java.util.Arrays.fill(bytes, (byte) seed);
        Files.write(file.toPath(), bytes);
        return file;
    }
}
