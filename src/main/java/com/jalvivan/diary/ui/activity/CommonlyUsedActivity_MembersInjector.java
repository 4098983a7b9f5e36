/*
 * Dagger members injector for CommonlyUsedActivity: it keeps a DiaryContentPresenter provider and,
 * in injectMembers, takes a presenter from it and assigns it through the base MVP activity's
 * presenter injector.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonlyUsedActivity_MembersInjector implements MembersInjector<CommonlyUsedActivity> {
  private final Provider<DiaryContentPresenter> mPresenterProvider;

  public CommonlyUsedActivity_MembersInjector(Provider<DiaryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the constructor.
   */
  public static MembersInjector<CommonlyUsedActivity> create(
      Provider<DiaryContentPresenter> mPresenterProvider) {
    return new CommonlyUsedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedActivity instance) {
    // A fresh provider call per injection; sharing depends on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
