/*
 * Robolectric tests of the profile fields on the Personal screen: nickname, sex and birthday
 * through dialogs and a pop-up, and the avatar through camera or gallery, then crop, then upload.
 * setUp hooks RxJava's io scheduler onto the io pool owned by the test, so settled() can tell when
 * no background call is still running or queued. Each step waits for the server's user info and
 * the screen label to agree. cropAndUpload then plays the crop screen and checks that the uploaded
 * bytes match the bytes it wrote. Teardown removes the hook before shutting the pool down.
 */
package com.pelnoro.qwk.account;

import static com.pelnoro.qwk.TestSupport.waitFor;
import static com.pelnoro.qwk.account.AccountKit.info;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.PersonalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import stubserver.StubServer;

/** Nickname, sex, birthday and avatar on the Personal screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends TestSupport.WithFreshProcess {
    /**
     * The member signed in by setUp, whose info fields the server updates.
     */
    private StubServer.User user;
    /**
     * The Personal screen that setUp opens.
     */
    private PersonalActivity personal;

    /** The app's background (io) work, so a step can wait until every call it made was answered. */
    private final ThreadPoolExecutor io = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @Before
    public void setUp() throws Exception {
        // Must run before the screen is launched, so that every io call the screen makes runs on
        // the test's pool.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(io));
        user = AccountKit.member(server, "13800138000");
        personal = AccountKit.launch(PersonalActivity.class);
        // The masked phone ("138****8000") shows once the profile has loaded, so later taps act on
        // a loaded screen.
        waitFor(() -> text(R.id.tv_personal_phone).equals("138****8000"));
    }

    @After
    public void tearDown() {
        // Resets the hook before shutting the pool down, so later code does not schedule on a pool
        // that no longer accepts work.
        RxJavaHooks.reset();
        io.shutdown();
        AccountKit.closeAll();
    }

    /** No call of the app's is still on its way. */
    private boolean settled() {
        // Both counts are needed: a task can sit in the queue while no thread is active yet, and
        // the active count alone would miss it.
        return io.getActiveCount() == 0 && io.getQueue().isEmpty();
    }

    private String text(int id) {
        return TestSupport.text(personal, id);
    }

    /**
     * Depth-first search that returns the root itself when it matches, otherwise the first match
     * in child order, or null when there is none. The Button found in the date dialog is therefore
     * the first one in that order.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savesNicknameSexAndBirthday() {
        personal.findViewById(R.id.rl_personal_nick).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.et_dialog_nick)).setText("  小明 ");
        nick.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "小明".equals(info(user, "name")) && text(R.id.tv_personal_nick).equals("小明") && settled());
        // a user taps on once the screen has settled: the profile it fetched after saving has arrived
        shadowOf(Looper.getMainLooper()).idle();

        personal.findViewById(R.id.rl_personal_sex).performClick();
        // The second pop-up item sets sex 2, which the label shows as "女".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item2).performClick();
        waitFor(() -> text(R.id.tv_personal_sex).equals("女") && settled());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, user.info.get("sex").getAsInt());

        personal.findViewById(R.id.rl_personal_birthday).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from zero, so 4 is May: the date saves as "1995-05-20".
        find(picker, DatePicker.class).updateDate(1995, 4, 20);
        // Confirms the dialog by tapping the first Button that find reaches in its decor view.
        find(picker, Button.class).performClick();
        waitFor(() -> text(R.id.tv_personal_birthday).equals("1995-05-20"));
        assertEquals("1995-05-20", info(user, "birthday"));
        // reopened, the screen shows the birthday the server holds
        PersonalActivity reopened = AccountKit.launch(PersonalActivity.class);
        waitFor(() -> TestSupport.text(reopened, R.id.tv_personal_birthday).equals("1995-05-20"));
    }

    /** Opens the avatar pop-up and taps one of its items (拍照 or 从相册选择). */
    private void choose(int item) {
        // The pop-up may appear after the tap returns, so the wait checks that it is showing and
        // holds the item before tapping it.
        personal.findViewById(R.id.rl_personal).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item) != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** The crop screen cuts {@code from} and writes the square to the file the app named; answers the avatar's URL once uploaded. */
    private String cropAndUpload(Uri from, byte[] png, String before) throws Exception {
        ShadowActivity shadow = shadowOf(personal);
        // The screen must ask for the crop action on the same Uri it got from the camera or the
        // gallery.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(from, crop.intent.getData());
        // Writes the given bytes to the output file named in the crop intent, as a crop app would,
        // creating the parent folders first.
        File out = new File(((Uri) crop.intent.getParcelableExtra("output")).getPath());
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            o.write(png);
        }
        // A RESULT_OK with an empty intent makes the app upload the file it named.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Waits for the avatar to differ from `before`, so a second upload is not mistaken for the
        // first.
        waitFor(() -> !info(user, "avatar").equals(before));
        String url = info(user, "avatar");
        assertTrue(url, url.startsWith(server.account.ossEndPoint() + "/nwang/avatar/"));
        // Downloads the avatar URL and compares it with the written bytes, which ties the upload
        // to the cropped file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        return url;
    }

    @Test
    public void uploadsAnAvatarFromTheCameraAndFromTheGallery() throws Exception {
        // Both permissions are granted up front, so neither pop-up item stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity shadow = shadowOf(personal);
        // as on a phone, the public Pictures directory lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());

        // a camera app is present: 拍照 hands it a content Uri of the app's FileProvider to write the photo to
        ResolveInfo camera = new ResolveInfo();
        // Registers an app for the capture intent; without it, resolving the intent would find no
        // camera.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(personal.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        choose(R.id.tv_pop_item1);
        ShadowActivity.IntentForResult photo = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        Uri shot = photo.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo target is a content Uri from the app's own FileProvider.
        assertEquals("com.pelnoro.qwk.fileprovider", shot.getAuthority());
        // The camera writes to EXTRA_OUTPUT, so the result carries no data intent.
        shadow.receiveResult(photo.intent, Activity.RESULT_OK, null);
        // A new member has an empty avatar, hence "". Both byte arrays start with the PNG
        // signature and differ in their last bytes, so the two uploads can be told apart.
        String fromCamera = cropAndUpload(shot, new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 5, 6, 7}, "");

        // the gallery: the user picks a picture
        choose(R.id.tv_pop_item2);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The gallery returns the picked Uri as the result's data, and the crop must start from
        // that Uri.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        cropAndUpload(picked, new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4}, fromCamera);
    }
}
