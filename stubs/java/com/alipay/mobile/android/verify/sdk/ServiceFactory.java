// Stand-in for the Alipay verify SDK's ServiceFactory (not served). The service stands for the Alipay app's face
// check: the face is the host camera device's image (system property qwk.camera.image), sent to the
// certification url the app's server handed out (POST, the image bytes; none when nothing is in front of the
// lens). The callback answers resultStatus 9001 (waiting for the result), and, as Alipay does, the calling
// activity is then started again with a return url carrying queryResult=true (it arrives in onNewIntent).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static final String PROPERTY = "qwk.camera.image";

    private final Context context;

    private ServiceFactory(Context context) {
        this.context = context;
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory(context);
    }

    public IService build() {
        return this::start;
    }

    private void start(JSONObject param, ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = param.getString("url");
        String certifyId = param.getString("certifyId");
        new Thread(() -> {
            Map<String, String> response = new HashMap<>();
            try {
                String path = System.getProperty(PROPERTY);
                File face = path == null ? null : new File(path);
                byte[] image = face != null && face.isFile() ? Files.readAllBytes(face.toPath()) : new byte[0];
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(image);
                }
                connection.getResponseCode();
                connection.disconnect();
                response.put("resultStatus", "9001");
            } catch (Exception e) {
                response.put("resultStatus", "6002");
            }
            main.post(() -> {
                callback.onResponse(response);
                if ("9001".equals(response.get("resultStatus")) && context instanceof Activity) {
                    Uri back = Uri.parse("qwk://certify").buildUpon()
                            .appendQueryParameter("certifyId", certifyId)
                            .appendQueryParameter("queryResult", "true").build();
                    context.startActivity(new Intent(context, context.getClass()).setData(back)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });
        }, "alipay-verify").start();
    }
}
