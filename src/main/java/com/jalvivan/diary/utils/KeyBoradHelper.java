package com.jalvivan.diary.utils;

import android.content.Context;

/**
 * Soft-keyboard helper of a screen; its only caller builds it and keeps it.
 */
public class KeyBoradHelper {

    public KeyBoradHelper(Context context) {
    }
}
