/*
 * Dagger members injector for UpdateDiaryActivity. It holds a provider of UpdateContentPresenter,
 * and injectMembers passes one presenter from it to the BaseMvpActivity injector for mPresenter;
 * create and the constructor produce the same object.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.UpdateContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDiaryActivity_MembersInjector implements MembersInjector<UpdateDiaryActivity> {
  private final Provider<UpdateContentPresenter> mPresenterProvider;

  public UpdateDiaryActivity_MembersInjector(
      Provider<UpdateContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDiaryActivity> create(
      Provider<UpdateContentPresenter> mPresenterProvider) {
    return new UpdateDiaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDiaryActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
