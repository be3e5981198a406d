/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * the external cache directory too. Both operations walk the tree recursively. Clearing deletes
 * everything inside each cache directory but keeps the directories themselves, and the size comes
 * back as a rounded, human-readable string.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //删除目录下的全部内容，目录本身保留
    private static void deleteDir(File dir) {
        // A null dir or a listing that returns null leaves the method without deleting anything.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // The delete result is not checked.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // A null or unlistable directory counts as 0 bytes.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    //格式化大小：B、KB、MB、GB
    public static String getFormatSize(double size) {
        if (size < 1024) {
            // Below 1024 the byte count is rounded to a whole number, so 512 gives "512B".
            return new BigDecimal(size).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = -1;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB: 1536 gives
        // "1.50KB" and 1048576 gives "1.00MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
