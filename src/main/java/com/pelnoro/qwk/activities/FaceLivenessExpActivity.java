package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.util.Base64;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 百度活体检测: the best face image is saved to a local file whose path is answered as
 * "imageurl"; a failed check answers no path.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    protected void onLivenessCompletion(boolean passed, String base64Image) {
        Intent intent = new Intent();
        if (passed) {
            IntentUtils.getInstance().setBitmap(base64Image);
            File file = new File(getCacheDir(), "face_liveness.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(base64Image, Base64.NO_WRAP));
                intent.putExtra("imageurl", file.getAbsolutePath());
            } catch (IOException e) {
                intent.putExtra("imageurl", "");
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
