// Stand-in for Baidu face liveness SDK's FaceSDKManager (not served): initialize checks that a licence id
// and licence file name are given and answers on the main thread. It holds the FaceConfig the liveness
// screen follows (which runs only once initialized) and scales images.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();

    private boolean initialized;
    private final FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        final boolean ok = !TextUtils.isEmpty(licenseId) && !TextUtils.isEmpty(licenseFileName);
        initialized = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.initSuccess();
            } else {
                callback.initFailure(-1, "no licence");
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public Bitmap scaleImage(Bitmap bitmap, int width, int height) {
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
