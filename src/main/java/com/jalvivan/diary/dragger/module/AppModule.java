/*
 * Supplies to Dagger the MyApplication passed to its constructor, as a singleton tagged
 * ContextLife("Application"), so requests must carry that same annotation.
 */
package com.jalvivan.diary.dragger.module;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication myApplication){
        application = myApplication;
    }

    @ContextLife("Application")
    @Singleton
    @Provides
    MyApplication provideApplicationContext(){
        return application;
    }
}
