package com.jalvivan.diary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.jalvivan.diary.BuildConfig;
import com.jalvivan.diary.bean.MarketPkgsBean;

import java.util.ArrayList;
import java.util.UUID;

public class CommUtils {

    public static boolean isLogin(Context context) {
        // Reads the same "Shared" file that SettingFragment clears; a missing key gives false.
        return (Boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /**
     * The same id on every call on one device: derived from ANDROID_ID and the build fingerprint.
     */
    public static String getUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A name-based UUID of the joined text, so the same inputs always give the same id; a null
        // ANDROID_ID joins as the text "null".
        return UUID.nameUUIDFromBytes((androidId + Build.FINGERPRINT).getBytes()).toString();
    }

    /**
     * Draws the window under a translucent status bar and pads the top view by the bar's height.
     */
    public static void setImmerseLayout(View view, Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If no such resource exists, the padding is 0.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Only the top padding changes, and the other three are kept.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * The installed apps that open market:// links, i.e. the app stores.
     */
    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> list = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApkPkgName(context)));
        // With flags 0, the list is empty when no app handles the market link.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            MarketPkgsBean bean = new MarketPkgsBean();
            bean.setPkgName(info.activityInfo.packageName);
            list.add(bean);
        }
        return list;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, so the result is false.
        return info != null && info.isConnected();
    }

    public static String getVersionName(Context context) {
        // Taken from the build rather than the installed package, and context is unused.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Opens this app's page in the given store.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // setPackage limits the intent to that one store instead of offering every handler.
        intent.setPackage(marketPkg);
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }
}
