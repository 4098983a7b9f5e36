/*
 * Static helpers that share no state: days left until a due time, a membership check over the
 * "Shared" preferences, a check for installed packages, copying an asset into app storage, and
 * circle-cropped image loading through Glide. page2To reads the stored member info and calls
 * timeCompare for the expiry part.
 */
package com.jalvivan.diary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * Days left until dueTime ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"), rounded up; 0 or less when
     * it has passed or cannot be read.
     */
    public static long timeCompare(String dueTime) {
        // The longer pattern goes first because SimpleDateFormat.parse reads from the start and
        // ignores trailing text, so the date-only pattern would also accept a full timestamp but
        // drop its time.
        Date date = parse(dueTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = parse(dueTime, "yyyy-MM-dd");
        }
        if (date == null) {
            return 0;
        }
        // 86400000 ms is one day, and dividing as a double then rounding up counts any part of a
        // day as whole. For example, 1.2 days left gives 2, and 0.5 days past gives ceil(-0.5),
        // which is 0.
        return (long) Math.ceil((date.getTime() - System.currentTimeMillis()) / 86400000d);
    }

    private static Date parse(String text, String pattern) {
        try {
            // A new formatter on each call, parsing in the device's default time zone; Locale.US
            // keeps the number parsing independent of the device locale.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Membership from the stored member info, as ContentActivity.isToVipFun decides it: true
     * unless membership is switched on ("isOpenMember" "1") and the member has none or it expired.
     */
    public static boolean page2To(Context context) {
        MySharedPreferences preferences = new MySharedPreferences(context, "Shared");
        // The default "" makes getValue return any stored value as text, so a stored int 1 also
        // matches "1".
        if (!"1".equals(preferences.getValue("isOpenMember", ""))) {
            return true;
        }
        String level = (String) preferences.getValue("level", "");
        String dueTime = (String) preferences.getValue("dueTime", "");
        if (TextUtils.isEmpty(level)) {
            // Without a level the stored isHy flag decides; a missing key or a value stored as
            // another type than Boolean gives false.
            return (Boolean) preferences.getValue("isHy", false);
        }
        // An empty dueTime counts as never expiring; otherwise membership holds while some part of
        // a day is left.
        return TextUtils.isEmpty(dueTime) || timeCompare(dueTime) > 0;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0: only whether the package manager knows the name matters, and an unknown
            // name throws NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Copies the asset to a file in app storage and returns its path; without such an asset the
     * image resId is written there instead.
     */
    public static String getAssetsResource(Context context, String assetName, int resId) {
        File file = new File(context.getFilesDir(), assetName);
        // The output file is opened before the asset, so it is created or truncated even if the
        // copy then fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            try (InputStream in = context.getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (FileNotFoundException e) {
                // Only a missing asset falls back to the resource, written as a PNG at full
                // quality.
                BitmapFactory.decodeResource(context.getResources(), resId)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void displayCircleCropImgView(Context context, ImageView imageView, String url, int placeholder) {
        // The placeholder is also the error image, so a failed load looks the same as one still
        // loading.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).circleCrop())
                .into(imageView);
    }
}
