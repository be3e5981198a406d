/*
 * Applies a bundled bold font to text views, loading it from assets on first use and reusing the
 * cached Typeface afterwards.
 */
package com.pelnoro.qwk.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.pelnoro.qwk.MyApplication;

public class TypefaceUtils {
    public static String fontPath = "font/DIN-Bold.ttf";
    public static Typeface tfDINBold;
    public static void setDINBold(TextView textView){

        if (tfDINBold == null){
            tfDINBold = Typeface.createFromAsset(MyApplication.getInstance().getAssets(), fontPath);
        }
        textView.setTypeface(tfDINBold);
    }

}
