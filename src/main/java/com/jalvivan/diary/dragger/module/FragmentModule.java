/*
 * Dagger module that gives the Activity hosting the wrapped support Fragment, scoped with
 * FragmentScope.
 */
package com.jalvivan.diary.dragger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    Activity provideActivity() {
        // getActivity() is null while the fragment is detached, and the matching factory turns
        // that into an exception.
        return fragment.getActivity();
    }
}
