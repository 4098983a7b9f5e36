/*
 * Declares the Dagger component contract for fragments. It exposes the Activity supplied by
 * FragmentModule and offers one inject overload per fragment type. It depends on AppComponent, so
 * its builder must be given one. Each inject call fills in the fragment's presenter, and the
 * overload used is chosen by the static type of the argument.
 */
package com.jalvivan.diary.dragger.component;

import android.app.Activity;

import com.jalvivan.diary.dragger.FragmentScope;
import com.jalvivan.diary.dragger.module.FragmentModule;
import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.fragment.DiaryFragment;
import com.jalvivan.diary.ui.fragment.HomeFragment;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.SettingFragment;
import com.jalvivan.diary.ui.fragment.SettingFragmentPrepare;
import com.jalvivan.diary.ui.fragment.ShorthandFragment;
import com.jalvivan.diary.ui.fragment.SongBookFragment;
import com.jalvivan.diary.ui.fragment.TeachFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = FragmentModule.class,
        dependencies = AppComponent.class
)
public interface FragmentComponent {
     /**
      * Within one component instance, every call returns the same Activity.
      */
     Activity getActivity();
    void inject(TeachFragment teachFragment);
    void inject(SettingFragmentPrepare settingFragmentPrepare);
    void inject(HomeFragment homeFragment);
    void inject(SongBookFragment songBookFragment);
    void inject(MineFragment mineFragment);
    void inject(SettingFragment settingFragment);
    void inject(DailyFragment dailyFragment);
    void inject(DiaryFragment diaryFragment);
    void inject(ShorthandFragment shorthandFragment);
}
