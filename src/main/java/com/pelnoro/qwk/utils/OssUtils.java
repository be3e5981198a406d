/*
 * Uploads a local file as one signed HTTP PUT on a new worker thread, then reports to the listener
 * on the main thread. ossUpload checks the file, builds an object key from folder(dir), the
 * current day and a random UUID, and signs a canonical request string with sign(). On success the
 * object's URL goes to setOnItemClickListener. Each failure sends a message to
 * setOnItemChildListener, and both callbacks always use position 0.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 阿里云OSS上传: PUT of the file to Constants.oss_endPoint/bucket/folder/name, signed with the
 * access key. dir picks the folder: 0 头像/护照, 1 身份证, 3 人脸.
 */
public class OssUtils {
    /**
     * The same type is both signed and sent as the body's media type; if the two differed, the
     * server's signature check would not match.
     */
    private static final String CONTENT_TYPE = "application/octet-stream";
    /**
     * One client is shared by every upload, so OkHttp can reuse its connection pool across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Uploads on a worker thread; the listener hears on the main thread: setOnItemClickListener with
     * the object's URL, or setOnItemChildListener with the error message.
     */
    public static void ossUpload(Context context, String localPath, int dir, String bucket, AdapterClick2Listener<String> listener) {
        // Bound to the main looper, so each listener call below is posted to the UI thread even
        // though the upload runs on the new thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null path, a missing file or a directory reports the not-found message and
                // returns before any network call.
                File file = localPath == null ? null : new File(localPath);
                if (file == null || !file.isFile()) {
                    handler.post(() -> listener.setOnItemChildListener(0, "图片不存在"));
                    return;
                }
                // With no '/' in the path, lastIndexOf gives -1 and the whole path becomes the
                // name.
                String name = localPath.substring(localPath.lastIndexOf('/') + 1);
                // The extension keeps its dot: "IMG_1.png" gives ".png", and a name with no dot
                // gets ".jpg".
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                // Example key for dir 1: "idcard/<yyyyMMdd in the device time zone>/<32 hex
                // chars>.png", with the dashes stripped from the UUID.
                String object = folder(dir) + "/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                        + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
                String url = Constants.oss_endPoint + "/" + bucket + "/" + object;
                SimpleDateFormat gmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // The Date header must be in GMT with English day and month names, hence
                // Locale.US. The same string is signed, so header and signature agree.
                gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
                String date = gmt.format(new Date());
                // The signed string is the verb, an empty Content-MD5 line, the content type, the
                // date and "/bucket/object", joined by newlines.
                Request request = new Request.Builder()
                        .url(url)
                        .header("Date", date)
                        .header("Authorization", "OSS " + Constants.oss_accessKeyId + ":"
                                + sign("PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n/" + bucket + "/" + object))
                        .put(RequestBody.create(MediaType.parse(CONTENT_TYPE), file))
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        handler.post(() -> listener.setOnItemClickListener(0, url));
                    } else {
                        // Any non-2xx status is reported with its code, e.g. "上传失败(403)".
                        handler.post(() -> listener.setOnItemChildListener(0, "上传失败(" + response.code() + ")"));
                    }
                } catch (Exception e) {
                    handler.post(() -> listener.setOnItemChildListener(0, "上传失败，请检查网络"));
                }
            }
        }).start();
    }

    /**
     * dir 2 and any value other than 0, 1 and 3 fall to "other".
     */
    private static String folder(int dir) {
        switch (dir) {
            case 0:
                return "avatar";
            case 1:
                return "idcard";
            case 3:
                return "face";
            default:
                return "other";
        }
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Constants.oss_accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps the Base64 on one line, because a line break would corrupt the header
            // value. On any exception an empty signature is returned.
            return Base64.encodeToString(mac.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
