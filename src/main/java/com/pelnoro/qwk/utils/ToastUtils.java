/*
 * Shows short toasts centred on screen from the application context. Three methods inflate custom
 * layouts and fill their text views, while commonShow uses the platform's default toast.
 */
package com.pelnoro.qwk.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;

public class ToastUtils {

    public static void show(String content ){
        MyApplication instance = MyApplication.getInstance();
        // Inflated with no parent, so the layout root's own layout parameters are not applied; the
        // view becomes the toast's whole content.
        View view = LayoutInflater.from(instance).inflate(R.layout.toast_custom, null);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(content);
        Toast toast = new Toast(instance);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
   }

    public static void addPeas(String content ){
        MyApplication instance = MyApplication.getInstance();
        View view = LayoutInflater.from(instance).inflate(R.layout.toast_peas, null);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(content);
        // Text longer than 11 characters drops from 20sp to 15sp, so a 12-character message gets
        // 15 and an 11-character one gets 20. Content must not be null.
        if (content.length() > 11){
            textView.setTextSize(15);
        } else {
            textView.setTextSize(20);
        }
        Toast toast = new Toast(instance);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void addPeas(String title,String number){
        MyApplication instance = MyApplication.getInstance();
        View view = LayoutInflater.from(instance).inflate(R.layout.toast_new_peas, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        tvTitle.setText(title);
        tvNumber.setText(number);
        // Only the number gets the DIN bold face, which TypefaceUtils loads once and caches.
        TypefaceUtils.setDINBold(tvNumber);
        Toast toast = new Toast(instance);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void commonShow(String content){
        Toast.makeText(MyApplication.getInstance(),content,Toast.LENGTH_SHORT).show();
    }
}
