/*
 * Dagger's implementation of ActivityComponent. Builder collects an ActivityModule and an
 * AppComponent, build checks both were supplied, and the constructor runs initialize, which wraps
 * the module's activity factory in a caching provider. getActivity reads that provider; each
 * public inject method forwards to a private helper that creates a presenter with new and hands it
 * to BaseMvpActivity_MembersInjector, or for DailyFragment to BaseMvpFragment_MembersInjector.
 * Presenters are neither cached nor shared, so one component can inject many screens, and
 * injecting the same screen twice replaces its presenter with a new object.
 */
package com.jalvivan.diary.dragger.component;

import android.app.Activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.dragger.module.ActivityModule;
import com.jalvivan.diary.dragger.module.ActivityModule_ProvideActivityFactory;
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
import com.jalvivan.diary.ui.activity.WebLocalPresenter;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.WebProtocolActivity;
import com.jalvivan.diary.ui.activity.WriteDailyActivity;
import com.jalvivan.diary.ui.activity.WriteDiaryActivity;
import com.jalvivan.diary.ui.activity.WriteShortHandActivity;
import com.jalvivan.diary.ui.activity.presenter.BuddhistSoundListPresenter;
import com.jalvivan.diary.ui.activity.presenter.DiaryActivityPresenter;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;
import com.jalvivan.diary.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.diary.ui.activity.presenter.LoginPresenter;
import com.jalvivan.diary.ui.activity.presenter.MainActivityPresenter;
import com.jalvivan.diary.ui.activity.presenter.RegisterPresenter;
import com.jalvivan.diary.ui.activity.presenter.SettingPresenter;
import com.jalvivan.diary.ui.activity.presenter.SongBookPresenter;
import com.jalvivan.diary.ui.activity.presenter.SplashPresenter;
import com.jalvivan.diary.ui.activity.presenter.StudyRecordPresenter;
import com.jalvivan.diary.ui.activity.presenter.UpdateContentPresenter;
import com.jalvivan.diary.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.diary.ui.activity.presenter.VipPresenter;
import com.jalvivan.diary.ui.activity.presenter.WebUrlPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final and obtainable only through Builder, since the constructor is private; the annotation
 * silences all warnings in this class.
 */
@SuppressWarnings({"ALL", "unchecked"})
public final class DaggerActivityComponent implements ActivityComponent {
  // Set once in initialize and read by getActivity; the DoubleCheck wrapper makes it return the
  // same Activity on every call.
  private Provider<Activity> provideActivityProvider;

  // Private so instances come only from Builder.build, which has already rejected missing
  // arguments.
  private DaggerActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
    initialize(activityModule, appComponent);
  }

  // Entry point: call activityModule and appComponent in either order, then build.
  public static Builder builder() {
    return new Builder();
  }

  // DoubleCheck.provider memoizes the factory: the first get asks ActivityModule for the activity
  // and later gets return the cached value, with double-checked locking so concurrent first calls
  // still yield one instance.
  private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
    // The factory is bound to this module object, so the Activity comes from whichever module the
    // builder received.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
  }

  // Same Activity for the lifetime of this component, because the provider caches it.
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  // Each inject override only delegates to its private helper and discards the instance the helper
  // returns.
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(UpdateDailyActivity activity) {
    injectUpdateDailyActivity(activity);
  }

  @Override
  public void inject(WriteDailyActivity activity) {
    injectWriteDailyActivity(activity);
  }

  @Override
  public void inject(VideoDetailsActivity activity) {
    injectVideoDetailsActivity(activity);
  }

  @Override
  public void inject(WebContentActivity activity) {
    injectWebContentActivity(activity);
  }

  @Override
  public void inject(DailyFragment fragment) {
    injectDailyFragment(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(WebProtocolActivity activity) {
    injectWebProtocolActivity(activity);
  }

  @Override
  public void inject(FalseSettingActivity activity) {
    injectFalseSettingActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(HelpFeedbackActivity activity) {
    injectHelpFeedbackActivity(activity);
  }

  @Override
  public void inject(VipActivity activity) {
    injectVipActivity(activity);
  }

  @Override
  public void inject(AddFriendsActivity activity) {
    injectAddFriendsActivity(activity);
  }

  @Override
  public void inject(MusicPlayerActivity activity) {
    injectMusicPlayerActivity(activity);
  }

  @Override
  public void inject(SongBookActivity activity) {
    injectSongBookActivity(activity);
  }

  @Override
  public void inject(StudyRecordActivity activity) {
    injectStudyRecordActivity(activity);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    injectLoginPhoneActivity(activity);
  }

  @Override
  public void inject(WebPrivacyPolicyActivity activity) {
    injectWebPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(CommonlyUsedActivity activity) {
    injectCommonlyUsedActivity(activity);
  }

  @Override
  public void inject(WriteDiaryActivity activity) {
    injectWriteDiaryActivity(activity);
  }

  @Override
  public void inject(WriteShortHandActivity activity) {
    injectWriteShortHandActivity(activity);
  }

  @Override
  public void inject(UpdateShortHandActivity activity) {
    injectUpdateShortHandActivity(activity);
  }

  @Override
  public void inject(DiaryActivity activity) {
    injectDiaryActivity(activity);
  }

  @Override
  public void inject(UpdateDiaryActivity activity) {
    injectUpdateDiaryActivity(activity);
  }

  // Every helper follows one pattern: create the presenter with new, pass it with the target to
  // the base class's members injector, return the target. For example inject(splash) reaches here
  // and the splash screen gets a new SplashPresenter.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Presenters are built with their no-argument constructors, so they receive nothing from this
    // component's bindings.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  // UpdateContentPresenter also serves UpdateShortHandActivity and UpdateDiaryActivity, each
  // injection getting its own object.
  private UpdateDailyActivity injectUpdateDailyActivity(UpdateDailyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UpdateContentPresenter());
    return instance;
  }

  // DiaryContentPresenter also backs CommonlyUsedActivity, WriteDiaryActivity and
  // WriteShortHandActivity, a separate object per injection.
  private WriteDailyActivity injectWriteDailyActivity(WriteDailyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DiaryContentPresenter());
    return instance;
  }

  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  // This screen gets WebLocalPresenter from the ui.activity package rather than the presenter
  // subpackage.
  private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WebLocalPresenter());
    return instance;
  }

  // The only helper using BaseMvpFragment_MembersInjector, since DailyFragment extends the
  // fragment base rather than the activity base.
  private DailyFragment injectDailyFragment(DailyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new DiaryFramentPresenter());
    return instance;
  }

  // LoginPresenter is the type for four screens; each call creates a new one, so no presenter
  // object is shared between screens or between calls.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  // The protocol screen gets WebUrlPresenter, while the privacy policy screen below gets
  // LoginPresenter.
  private WebProtocolActivity injectWebProtocolActivity(WebProtocolActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WebUrlPresenter());
    return instance;
  }

  private FalseSettingActivity injectFalseSettingActivity(FalseSettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RegisterPresenter());
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HelpFeedbackPresenter());
    return instance;
  }

  private VipActivity injectVipActivity(VipActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VipPresenter());
    return instance;
  }

  // Same LoginPresenter type as the login screens, fresh instance per call.
  private AddFriendsActivity injectAddFriendsActivity(AddFriendsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  // The music player screen receives a BuddhistSoundListPresenter.
  private MusicPlayerActivity injectMusicPlayerActivity(MusicPlayerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BuddhistSoundListPresenter());
    return instance;
  }

  private SongBookActivity injectSongBookActivity(SongBookActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SongBookPresenter());
    return instance;
  }

  private StudyRecordActivity injectStudyRecordActivity(StudyRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new StudyRecordPresenter());
    return instance;
  }

  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  // Unlike the protocol screen, this web screen is given a LoginPresenter.
  private WebPrivacyPolicyActivity injectWebPrivacyPolicyActivity(WebPrivacyPolicyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private CommonlyUsedActivity injectCommonlyUsedActivity(CommonlyUsedActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DiaryContentPresenter());
    return instance;
  }

  private WriteDiaryActivity injectWriteDiaryActivity(WriteDiaryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DiaryContentPresenter());
    return instance;
  }

  private WriteShortHandActivity injectWriteShortHandActivity(WriteShortHandActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DiaryContentPresenter());
    return instance;
  }

  private UpdateShortHandActivity injectUpdateShortHandActivity(UpdateShortHandActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UpdateContentPresenter());
    return instance;
  }

  // DiaryActivity is the only target that receives DiaryActivityPresenter.
  private DiaryActivity injectDiaryActivity(DiaryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DiaryActivityPresenter());
    return instance;
  }

  private UpdateDiaryActivity injectUpdateDiaryActivity(UpdateDiaryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UpdateContentPresenter());
    return instance;
  }

  // Collects the two required inputs; each setter returns this for chaining and overwrites any
  // earlier value.
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a bad argument fails at the call here
     * rather than later inside build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as activityModule; build also requires this value to have been set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * never called, so a half-configured builder cannot produce a component.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call returns a new component with its own cached Activity provider, built on
      // the module and AppComponent passed in.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
