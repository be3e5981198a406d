// Stand-in for Baidu OCR SDK's OCR entry (not served): initAccessToken needs a licence file name and
// issues a local token (the host reaches no token service); getLicense answers that licence once a token exists.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import java.util.UUID;

public class OCR {
    private static OCR instance;

    private final Context context;
    private String license;
    private AccessToken token;

    private OCR(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new OCR(context);
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, final String licenseFile, Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(licenseFile)) {
            main.post(() -> listener.onError(new OCRError(110, "no licence file")));
            return;
        }
        license = licenseFile;
        token = new AccessToken(UUID.randomUUID().toString(), 30L * 24 * 3600);
        final AccessToken result = token;
        main.post(() -> listener.onResult(result));
    }

    public String getLicense() {
        return token == null ? null : license;
    }
}
