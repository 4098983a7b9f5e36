/*
 * Dagger members injector for WebContentActivity: it holds a WebLocalPresenter provider and, on
 * each injectMembers call, asks it for a presenter and stores that on the activity's mPresenter
 * through the base activity's injector.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentActivity_MembersInjector
    implements MembersInjector<WebContentActivity> {
  private final Provider<WebLocalPresenter> mPresenterProvider;

  public WebContentActivity_MembersInjector(Provider<WebLocalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebContentActivity> create(
      Provider<WebLocalPresenter> mPresenterProvider) {
    return new WebContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebContentActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
