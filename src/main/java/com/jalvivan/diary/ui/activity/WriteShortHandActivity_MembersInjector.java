/*
 * Dagger members injector for the write screen. It holds a presenter provider, and injectMembers
 * gets a presenter from it and hands it to BaseMvpActivity's injector, which sets mPresenter.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteShortHandActivity_MembersInjector implements MembersInjector<WriteShortHandActivity> {
  private final Provider<DiaryContentPresenter> mPresenterProvider;

  public WriteShortHandActivity_MembersInjector(Provider<DiaryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteShortHandActivity> create(
      Provider<DiaryContentPresenter> mPresenterProvider) {
    return new WriteShortHandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteShortHandActivity instance) {
    // Each call asks the provider again; whether instances repeat depends on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
