/*
 * Injects a HomeFragment by taking a presenter from the provider on each call and passing it to
 * the base fragment's injector, which assigns mPresenter.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.HomePresenterTrue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenterTrue> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenterTrue> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenterTrue> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get is called once per injection, so the provider's scoping decides whether fragments share
    // a presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
