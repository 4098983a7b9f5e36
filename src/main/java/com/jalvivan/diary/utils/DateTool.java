/*
 * Formats the current date as text.
 */
package com.jalvivan.diary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

    /**
     * Today as zero-padded yyyy-MM-dd.
     */
    public static String getDate() {
        // Locale.US keeps the digits ASCII on any device.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
