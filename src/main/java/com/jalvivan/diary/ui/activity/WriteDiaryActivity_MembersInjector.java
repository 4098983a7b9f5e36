/*
 * Dagger member injector for WriteDiaryActivity. On each injectMembers it takes a
 * DiaryContentPresenter from its provider and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. create is a static factory around the
 * constructor.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteDiaryActivity_MembersInjector implements MembersInjector<WriteDiaryActivity> {
  private final Provider<DiaryContentPresenter> mPresenterProvider;

  public WriteDiaryActivity_MembersInjector(Provider<DiaryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteDiaryActivity> create(
      Provider<DiaryContentPresenter> mPresenterProvider) {
    return new WriteDiaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteDiaryActivity instance) {
    // Calls get() on every injection, so whether presenters are shared depends on the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
