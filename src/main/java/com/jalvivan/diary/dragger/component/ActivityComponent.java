/*
 * Declares the activity-level Dagger component: it depends on AppComponent, takes ActivityModule,
 * exposes the current Activity and offers one inject method per screen. DaggerActivityComponent
 * implements each inject by handing the target a new presenter, so a screen must call inject
 * before it touches its presenter. Several screens share a presenter type but never an instance.
 */
package com.jalvivan.diary.dragger.component;

import android.app.Activity;

import com.jalvivan.diary.dragger.ActivityScope;
import com.jalvivan.diary.dragger.module.ActivityModule;
import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.AddFriendsActivity;
import com.jalvivan.diary.ui.activity.CommonlyUsedActivity;
import com.jalvivan.diary.ui.activity.DiaryActivity;
import com.jalvivan.diary.ui.activity.FalseSettingActivity;
import com.jalvivan.diary.ui.activity.HelpFeedbackActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.LoginPhoneActivity;
import com.jalvivan.diary.ui.activity.MusicPlayerActivity;
import com.jalvivan.diary.ui.activity.RegisterActivity;
import com.jalvivan.diary.ui.activity.SongBookActivity;
import com.jalvivan.diary.ui.activity.SplashActivity;
import com.jalvivan.diary.ui.activity.StudyRecordActivity;
import com.jalvivan.diary.ui.activity.UpdateDailyActivity;
import com.jalvivan.diary.ui.activity.UpdateDiaryActivity;
import com.jalvivan.diary.ui.activity.UpdateShortHandActivity;
import com.jalvivan.diary.ui.activity.VideoDetailsActivity;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.ui.activity.WebContentActivity;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.WebProtocolActivity;
import com.jalvivan.diary.ui.activity.WriteDailyActivity;
import com.jalvivan.diary.ui.activity.WriteDiaryActivity;
import com.jalvivan.diary.ui.activity.WriteShortHandActivity;

import dagger.Component;

/**
 * ActivityScope makes the activity binding from ActivityModule cached once per component instance,
 * which DaggerActivityComponent does through DoubleCheck.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ActivityModule.class})
public interface ActivityComponent {
    // Returns the activity supplied by ActivityModule; repeated calls on one component return the
    // same instance.
    Activity getActivity();

    void inject(SplashActivity activity);

    void inject(UpdateDailyActivity activity);

    void inject(WriteDailyActivity activity);

    void inject(VideoDetailsActivity activity);

    void inject(WebContentActivity activity);

    // The one fragment target; it is filled through BaseMvpFragment_MembersInjector instead of the
    // activity injector and receives a DiaryFramentPresenter.
    void inject(DailyFragment fragment);

    // LoginActivity, AddFriendsActivity, LoginPhoneActivity and WebPrivacyPolicyActivity each
    // receive their own new LoginPresenter.
    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(WebProtocolActivity activity);

    void inject(FalseSettingActivity activity);

    void inject(RegisterActivity activity);

    void inject(HelpFeedbackActivity activity);

    void inject(VipActivity activity);

    void inject(AddFriendsActivity activity);

    void inject(MusicPlayerActivity activity);

    void inject(SongBookActivity activity);

    void inject(StudyRecordActivity activity);

    void inject(LoginPhoneActivity activity);

    void inject(WebPrivacyPolicyActivity activity);

    void inject(CommonlyUsedActivity activity);

    // WriteDailyActivity, CommonlyUsedActivity, WriteDiaryActivity and WriteShortHandActivity all
    // get a separate DiaryContentPresenter.
    void inject(WriteDiaryActivity activity);

    void inject(WriteShortHandActivity activity);

    void inject(UpdateShortHandActivity activity);

    void inject(DiaryActivity activity);

    // UpdateDailyActivity, UpdateShortHandActivity and this screen each get a fresh
    // UpdateContentPresenter.
    void inject(UpdateDiaryActivity activity);
}
