package com.jalvivan.diary;

/**
 * The app under test: Robolectric calls onTerminate after each test, where MyApplication ends the JVM.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onTerminate() {
    }
}
