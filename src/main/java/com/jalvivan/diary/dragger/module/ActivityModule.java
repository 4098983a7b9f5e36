/*
 * Dagger module that hands out the Activity given to its constructor; ActivityScope lets one
 * component reuse that instance.
 */
package com.jalvivan.diary.dragger.module;

import android.app.Activity;

import com.jalvivan.diary.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }
}
