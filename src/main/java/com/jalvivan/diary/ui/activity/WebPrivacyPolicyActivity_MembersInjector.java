/*
 * Dagger members injector for WebPrivacyPolicyActivity that, on each injectMembers call, takes a
 * LoginPresenter from its provider and assigns it as the activity's mPresenter through the base
 * activity's injector; this is the presenter type the activity's generic parameter declares.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPrivacyPolicyActivity_MembersInjector
    implements MembersInjector<WebPrivacyPolicyActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public WebPrivacyPolicyActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebPrivacyPolicyActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new WebPrivacyPolicyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebPrivacyPolicyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
