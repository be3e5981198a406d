package com.pelnoro.qwk.checkin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.activities.ScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** What the check-in tests share: a signed-in user, images held to the camera, toasts. */
final class CheckIn {
    static final String CAMERA = "qwk.camera.image";

    private CheckIn() {
    }

    /**
     * The host's part for the stand-in server: ML Kit's init provider (once per
     * process, as on a device) and sounds that play.
     */
    static void start() {
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.pelnoro.qwk.mlkitinitprovider");
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        System.clearProperty(CAMERA);
    }

    /** A signed-in member; with a name and ID number when {@code realName}. */
    static StubServer.User signIn(StubServer server, boolean realName) {
        StubServer.User user = TestSupport.signIn(server);
        if (realName) {
            user.info.addProperty("realName", "张三");
            user.info.addProperty("idCard", "110101199003074514");
            user.info.addProperty("status", 2);
        }
        return user;
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Holds an image to the host camera (null: nothing in front of the lens). */
    static void hold(File image) {
        if (image == null) {
            System.clearProperty(CAMERA);
        } else {
            System.setProperty(CAMERA, image.getAbsolutePath());
        }
    }

    static File qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        return write(image);
    }

    /** A plain picture (a face, a card). */
    static File picture(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        return write(image);
    }

    /** A picture of an ID card side with the card's data beside it (the sidecar the OCR stand-in reads). */
    static File card(String side, String name, String idNumber, String gender, String birthday) throws Exception {
        File image = picture(side.equals("front") ? 0x3366cc : 0xcc3333);
        JsonObject data = new JsonObject();
        data.addProperty("side", side);
        data.addProperty("name", name);
        data.addProperty("idNumber", idNumber);
        data.addProperty("gender", gender);
        data.addProperty("birthday", birthday);
        Files.write(new File(image.getParentFile(), image.getName().replace(".png", ".json")).toPath(),
                data.toString().getBytes(StandardCharsets.UTF_8));
        return image;
    }

    private static File write(BufferedImage image) throws Exception {
        File file = File.createTempFile("checkin", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Scans the code on the scan screen; answers the screen it opened (the scan screen is closed). */
    static Intent scanned(String code) throws Exception {
        hold(qrCode(code));
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class).setup();
        TestSupport.waitFor(() -> scan.get().isFinishing());
        Intent next = shadowOf(scan.get()).getNextStartedActivity();
        shadowOf(scan.get()).clearNextStartedActivities();
        scan.pause().stop().destroy();
        hold(null);
        return next;
    }

    /** Waits for the caller to start the screen for a result, runs it and hands its answer back. */
    static <T extends Activity> T answer(Activity caller, Class<T> screen) {
        Intent started = started(caller, screen);
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        TestSupport.waitFor(activity::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }

    /** Waits for the caller to start the screen for a result, and answers as Back does: cancelled, no intent. */
    static void back(Activity caller, Class<? extends Activity> screen) {
        shadowOf(caller).receiveResult(started(caller, screen), Activity.RESULT_CANCELED, null);
    }

    private static Intent started(Activity caller, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                if (next.requestCode >= 0 && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    started[0] = next.intent;
                    return true;
                }
            }
            return false;
        });
        shadowOf(caller).clearNextStartedActivities();
        return started[0];
    }
}
