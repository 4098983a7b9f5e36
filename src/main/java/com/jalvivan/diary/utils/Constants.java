package com.jalvivan.diary.utils;

import android.content.Context;

import java.io.File;

public class Constants {

    public static final String NET_ERROR = "网络不可用，请检查网络设置";

    /**
     * The app's cache directory, external when there is one; created if missing.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
