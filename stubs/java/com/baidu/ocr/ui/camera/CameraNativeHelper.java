// Stand-in for Baidu OCR camera UI's native quality-control helper (not served): init needs the OCR licence
// and reports error 11 (no licence token) through the callback when it has none.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.text.TextUtils;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    static String license;

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(11, new IllegalStateException("no licence token"));
            return;
        }
        license = token;
    }
}
