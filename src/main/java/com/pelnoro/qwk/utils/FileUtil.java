package com.pelnoro.qwk.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * A file of that name in the app's private files directory.
     */
    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
