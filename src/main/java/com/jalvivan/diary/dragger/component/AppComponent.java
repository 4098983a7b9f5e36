/*
 * Application-level singleton component built from AppModule, exposing MyApplication under the
 * Application qualifier to dependent components such as ActivityComponent.
 */
package com.jalvivan.diary.dragger.component;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.dragger.ContextLife;
import com.jalvivan.diary.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    @ContextLife("Application")
    MyApplication getContext();
}
