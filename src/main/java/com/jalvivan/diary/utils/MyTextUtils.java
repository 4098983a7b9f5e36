/*
 * Copies plain text to the system clipboard through the context given at construction; the clip
 * gets no label and replaces what was on the clipboard.
 */
package com.jalvivan.diary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class MyTextUtils {

    private final Context mContext;

    public MyTextUtils(Context context) {
        mContext = context;
    }

    /**
     * Puts the text on the system clipboard.
     */
    public void copy(String text) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
