/*
 * Sets up the app process on start. It stores itself in two static fields and creates the activity
 * registry. It then initialises the cache path, the Mob, Umeng analytics and TTAdManagerHolder
 * libraries, and bumps a launch counter in shared preferences. Other code reaches the object
 * through getApp, or builds a Dagger component through getAppComponent, which needs onCreate to
 * have set instance first. Activities are added to and removed from activityList so that all of
 * them can be finished together.
 */
package com.jalvivan.diary;

import android.app.Activity;
import android.util.Log;

import com.jalvivan.diary.dragger.component.AppComponent;
import com.jalvivan.diary.dragger.component.DaggerAppComponent;
import com.jalvivan.diary.dragger.module.AppModule;
import com.jalvivan.diary.utils.Constants;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.view.TTAdManagerHolder;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

    private static MyApplication app;

    private List<Activity> activityList;

    private static String mPolicy;

    private static MyApplication instance;

    public boolean mIsAd = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Both statics point at this same object; getApp returns app, and getAppComponent passes
        // instance to AppModule.
        app = instance = this;

        activityList = new ArrayList<Activity>();

        Constants.getCachePath(this);

        MobSDK.init(this);

        UMConfigure.init(this, 1, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        TTAdManagerHolder.init(this);
        MySharedPreferences preferences = new MySharedPreferences(MyApplication.this, "Shared");
        // Counts launches up to a cap of 3. The first launch reads 0 and stores 1, the third
        // stores 3, and later launches read 3 and leave it unchanged.
        int startNumber = (int) preferences.getValue("startNumber", 0);
        if (startNumber < 3) {
            preferences.putValue("startNumber", startNumber + 1);
        }
        if (app == null) {
            Log.d("test", "app==null");
        }
    }

    /**
     * Builds a new component on every call, so nothing is cached between callers; if onCreate has
     * not yet run, instance is null and that null goes into AppModule.
     */
    public static AppComponent getAppComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .build();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        try {
            System.exit(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public static MyApplication getApp() {
        Log.d("test1", "app==null");
        return app;
    }

    /**
     * The contains check ignores duplicates, so each activity appears at most once.
     */
    public void addActivity(Activity activity)
    {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Only a registered activity is removed and finished; an activity that was never added keeps
     * running.
     */
    public void removeActivity(Activity activity)
    {
        if (activityList.contains(activity)) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void removeAllActivity() // 销毁所有Activity
    {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    public String getPolicy() {
        return MyApplication.mPolicy;
    }

    /**
     * The policy is held in a static field, so every reference to the application sees the same
     * value.
     */
    public void setPolicy(String mPolicy) {
        MyApplication.mPolicy = mPolicy;
    }

    public boolean getIsAd() {
        return mIsAd;
    }

    public void setIsAd(boolean isAd) {
        this.mIsAd = isAd;
    }
}
