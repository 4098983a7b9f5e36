/*
 * Fills an UpdateDailyActivity's presenter: each injectMembers call takes a value from the held
 * Provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.UpdateContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDailyActivity_MembersInjector implements MembersInjector<UpdateDailyActivity> {
  private final Provider<UpdateContentPresenter> mPresenterProvider;

  public UpdateDailyActivity_MembersInjector(Provider<UpdateContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDailyActivity> create(Provider<UpdateContentPresenter> mPresenterProvider) {
    return new UpdateDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDailyActivity instance) {
    // This is delegated because mPresenter is inherited from the base activity rather than
    // declared in UpdateDailyActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
