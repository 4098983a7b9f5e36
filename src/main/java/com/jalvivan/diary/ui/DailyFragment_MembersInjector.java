/*
 * Dagger members injector for DailyFragment: it keeps a Provider of DiaryFramentPresenter and,
 * when injectMembers runs, passes one instance to the base MVP fragment's presenter injector.
 */
package com.jalvivan.diary.ui;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyFragment_MembersInjector implements MembersInjector<DailyFragment> {
  private final Provider<DiaryFramentPresenter> mPresenterProvider;

  public DailyFragment_MembersInjector(Provider<DiaryFramentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyFragment> create(
      Provider<DiaryFramentPresenter> mPresenterProvider) {
    return new DailyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
