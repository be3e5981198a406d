// Stand-in for Baidu OCR SDK's OCR entry (not served): initAccessToken needs a licence file name and
// issues a local token (the host reaches no token service); getLicense answers that licence once a token exists.
// recognizeIDCard needs that token and answers the card's fields from the data that goes with the image: the
// JSON file beside it with the same name ending in .json (side, name, idNumber, gender, birthday), written
// with the picture by the OCR camera stand-in; an image of the other side, or without data, has no fields.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null) {
            main.post(() -> listener.onError(new OCRError(110, "Access token 不存在，请先初始化")));
            return;
        }
        new Thread(() -> {
            File image = params.getImageFile();
            if (image == null || !image.isFile()) {
                main.post(() -> listener.onError(new OCRError(216200, "图片为空")));
                return;
            }
            String name = image.getName();
            int dot = name.lastIndexOf('.');
            File data = new File(image.getParentFile(), (dot < 0 ? name : name.substring(0, dot)) + ".json");
            JSONObject card = new JSONObject();
            try {
                if (data.isFile()) {
                    card = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                card = new JSONObject();
            }
            if (!card.optString("side", IDCardParams.ID_CARD_SIDE_FRONT).equals(params.getIdCardSide())) {
                card = new JSONObject();
            }
            IDCardResult result = new IDCardResult(params.getIdCardSide(), word(card, "name"), word(card, "idNumber"),
                    word(card, "gender"), word(card, "birthday"));
            main.post(() -> listener.onResult(result));
        }, "ocr-idcard").start();
    }

    private static Word word(JSONObject card, String field) {
        String value = card.optString(field, "");
        return value.isEmpty() ? null : new Word(value);
    }
}
