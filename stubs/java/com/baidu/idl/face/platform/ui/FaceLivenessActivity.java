// Stand-in for the Baidu face SDK UI's liveness screen (not served). Its camera is the host camera device: the
// image file named by the system property qwk.camera.image is the face in front of the lens. Once the SDK is
// initialized (FaceSDKManager) it asks for the actions of its FaceConfig, then hands the face image (base64,
// no wrap) to onLivenessCompletion; with nothing in front of the lens the liveness check fails (null image).
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FaceLivenessActivity extends Activity {
    public static final String PROPERTY = "qwk.camera.image";

    private TextView tip;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tip = new TextView(this);
        tip.setText("请将脸移入取景框");
        setContentView(tip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!done) {
            new Handler(Looper.getMainLooper()).post(this::check);
        }
    }

    private void check() {
        if (done || isFinishing()) {
            return;
        }
        done = true;
        String path = System.getProperty(PROPERTY);
        File face = path == null ? null : new File(path);
        String image = null;
        if (FaceSDKManager.getInstance().isInitialized() && face != null && face.isFile()) {
            StringBuilder steps = new StringBuilder();
            for (LivenessTypeEnum type : FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList()) {
                steps.append(type.getTip()).append(' ');
            }
            tip.setText(steps.toString().trim());
            try {
                image = Base64.encodeToString(Files.readAllBytes(face.toPath()), Base64.NO_WRAP);
            } catch (IOException e) {
                image = null;
            }
        }
        onLivenessCompletion(image != null, image);
    }

    /** The liveness check ended; {@code base64Image} is the best face image when it passed. */
    protected void onLivenessCompletion(boolean passed, String base64Image) {
        finish();
    }
}
