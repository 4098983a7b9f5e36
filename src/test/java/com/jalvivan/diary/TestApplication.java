package com.jalvivan.diary;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * The app under test: Robolectric calls onTerminate after each test, where MyApplication ends the
 * JVM. ButterKnife's one-click-per-frame switch is static and turned back on by a posted task, which
 * a test may end before: each test's app starts with clicks on.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void onTerminate() {
    }
}
