/*
 * A Dagger members injector for DiaryActivity. It keeps a presenter provider, and injectMembers
 * takes a presenter from it and passes it to the base activity's injector, which sets mPresenter.
 * create is a static factory that wraps the provider.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryActivity_MembersInjector implements MembersInjector<DiaryActivity> {
  private final Provider<DiaryActivityPresenter> mPresenterProvider;

  public DiaryActivity_MembersInjector(Provider<DiaryActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiaryActivity> create(
      Provider<DiaryActivityPresenter> mPresenterProvider) {
    return new DiaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiaryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
