/*
 * Thin Glide wrappers that load a URL into an ImageView, tied to the view's context. The second
 * overload shows the same resource while loading and on failure.
 */
package com.pelnoro.qwk.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载（glide）
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 加载中和加载失败时显示占位图
     */
    public static void loadImage(String url, ImageView imageView, int placeholderRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
