/*
 * Static helpers that show a toast at once, short or long, for any context and text.
 */
package com.jalvivan.diary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void shortShowStr(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void longShowStr(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
