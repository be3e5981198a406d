// Stand-in for Baidu face liveness SDK's FaceSDKManager (not served): initialize checks that a licence id
// and licence file name are given and answers on the main thread.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();

    private boolean initialized;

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
}
