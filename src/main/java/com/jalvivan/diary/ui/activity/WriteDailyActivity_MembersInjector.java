/*
 * Supplies a WriteDailyActivity with its DiaryContentPresenter. The provider given to the
 * constructor or to create is held, and each injectMembers call fetches one presenter from it and
 * hands it to the base activity's presenter injector.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteDailyActivity_MembersInjector implements MembersInjector<WriteDailyActivity> {
  private final Provider<DiaryContentPresenter> mPresenterProvider;

  public WriteDailyActivity_MembersInjector(Provider<DiaryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteDailyActivity> create(
      Provider<DiaryContentPresenter> mPresenterProvider) {
    return new WriteDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteDailyActivity instance) {
    // get() runs on every injection, so the provider decides whether activities share a presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
