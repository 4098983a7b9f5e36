/*
 * A Dagger MembersInjector for RegisterActivity: injectMembers takes a RegisterPresenter from the
 * stored provider and assigns it through the base activity's injector, which is how mPresenter is
 * set before the register flow uses it.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
