/*
 * Groups static helpers. They test whether a class can be loaded, decrypt Base64 AES payloads into
 * UTF-8 text, and convert dp to pixels. isClassPresent, isAvailable and exists all delegate to
 * isClassAvailable.
 */
package com.mb.adsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ClassChecker {

    // 是否集成了该类(对应广告SDK)
    public static boolean isClassAvailable(String className) {
        try {
            // forName also initializes the class, so a static initializer that throws surfaces
            // here.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean isClassPresent(String className) {
        return isClassAvailable(className);
    }

    public static boolean isAvailable(String className) {
        return isClassAvailable(className);
    }

    public static boolean exists(String className) {
        return isClassAvailable(className);
    }

    /**
     * 解密服务端返回的data: Base64编码的AES/ECB/PKCS5Padding密文, key为API通信Key
     */
    public static String decrypt(String cipherText, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are used as the raw AES key, so they must be 16, 24 or 32
        // bytes long or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Bad Base64 or bad padding throws out of this method to the caller.
        byte[] plain = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
