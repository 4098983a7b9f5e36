/*
 * Implements FragmentComponent by wiring a presenter into each supported fragment by hand and
 * exposing the Activity supplied by a FragmentModule. Each inject overload forwards to a private
 * helper that creates a fresh presenter and stores it through
 * BaseMvpFragment_MembersInjector.injectMPresenter, so no presenter instance is shared between
 * fragments or between repeated injections of one fragment. The Builder needs both a
 * FragmentModule and an AppComponent before build succeeds. Only the module feeds the Activity
 * provider.
 */
package com.jalvivan.diary.dragger.component;

import android.app.Activity;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.dragger.module.FragmentModule;
import com.jalvivan.diary.dragger.module.FragmentModule_ProvideActivityFactory;
import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;
import com.jalvivan.diary.ui.activity.presenter.HomePresenterTrue;
import com.jalvivan.diary.ui.activity.presenter.MinePresenter;
import com.jalvivan.diary.ui.activity.presenter.SettingPresenter;
import com.jalvivan.diary.ui.activity.presenter.SongBookFragmentPresenter;
import com.jalvivan.diary.ui.activity.presenter.TeachPresenter;
import com.jalvivan.diary.ui.fragment.DiaryFragment;
import com.jalvivan.diary.ui.fragment.HomeFragment;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.SettingFragment;
import com.jalvivan.diary.ui.fragment.SettingFragmentPrepare;
import com.jalvivan.diary.ui.fragment.ShorthandFragment;
import com.jalvivan.diary.ui.fragment.SongBookFragment;
import com.jalvivan.diary.ui.fragment.TeachFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Memoized by DoubleCheck: the first getActivity call asks the FragmentModule factory, and
     * later calls on this component return that same Activity.
     */
    private Provider<Activity> provideActivityProvider;
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder(){
        return new Builder();
    }
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * The helper's return value is discarded; the call matters only for the presenter it assigns
     * to the fragment.
     */
    @Override
    public void inject(TeachFragment fragment) {
        injectTeachFragment(fragment);
    }

    @Override
    public void inject(SettingFragmentPrepare fragment) {
        injectSettingFragmentPrepare(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    @Override
    public void inject(SongBookFragment fragment) {
        injectSongBookFragment(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    @Override
    public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
    }

    @Override
    public void inject(DailyFragment fragment) {
        injectDailyFragment(fragment);
    }

    @Override
    public void inject(DiaryFragment fragment) {
        injectDiaryFragment(fragment);
    }

    @Override
    public void inject(ShorthandFragment fragment) {
        injectShorthandFragment(fragment);
    }

    private TeachFragment injectTeachFragment(TeachFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TeachPresenter());
        return instance;
    }

    /**
     * SettingFragmentPrepare and SettingFragment both receive a SettingPresenter, but each
     * injection constructs its own instance.
     */
    private SettingFragmentPrepare injectSettingFragmentPrepare(SettingFragmentPrepare instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new SettingPresenter());
        return instance;
    }

    /**
     * HomeFragment is paired with HomePresenterTrue; changing the presenter type here changes what
     * the fragment's base class receives.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new HomePresenterTrue());
        return instance;
    }

    private SongBookFragment injectSongBookFragment(SongBookFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new SongBookFragmentPresenter());
        return instance;
    }
    private MineFragment injectMineFragment(MineFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new MinePresenter());
        return instance;
    }
    private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new SettingPresenter());
        return instance;
    }
    /**
     * DailyFragment, DiaryFragment and ShorthandFragment all get a DiaryFramentPresenter, with a
     * new one created on each call.
     */
    private DailyFragment injectDailyFragment(DailyFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new DiaryFramentPresenter());
        return instance;
    }
    private DiaryFragment injectDiaryFragment(DiaryFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new DiaryFramentPresenter());
        return instance;
    }
    private ShorthandFragment injectShorthandFragment(ShorthandFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,new DiaryFramentPresenter());
        return instance;
    }



    /**
     * Instances come only from DaggerFragmentComponent.builder(), because the constructor is
     * private.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * checkNotNull rejects null at the setter itself, so a bad argument fails here rather than
         * at build. Calling the setter again replaces the earlier module.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if either setter was skipped, so
         * both fragmentModule and appComponent must be set before this call.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(this);
        }
    }
}
