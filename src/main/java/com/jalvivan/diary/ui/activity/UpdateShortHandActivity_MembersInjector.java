/*
 * Dagger members injector for UpdateShortHandActivity. It holds a presenter provider and, on each
 * injectMembers call, gets a presenter from it and passes it with the activity to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.UpdateContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateShortHandActivity_MembersInjector implements MembersInjector<UpdateShortHandActivity> {
  private final Provider<UpdateContentPresenter> mPresenterProvider;

  public UpdateShortHandActivity_MembersInjector(
      Provider<UpdateContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateShortHandActivity> create(
      Provider<UpdateContentPresenter> mPresenterProvider) {
    return new UpdateShortHandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateShortHandActivity instance) {
    // Calls get() on every injection, so whether each activity receives a new presenter depends on
    // the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
