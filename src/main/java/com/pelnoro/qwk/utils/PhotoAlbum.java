/*
 * Turns a picked image Uri into a filesystem path. A file Uri yields its own path; other Uris are
 * looked up in the content resolver's DATA column. A null Uri, a null cursor or an empty result
 * gives null.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册选择结果转本地路径
 */
public class PhotoAlbum {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; getColumnIndexOrThrow throws if the provider lacks
        // the DATA column.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
