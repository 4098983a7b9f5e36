/*
 * Sets the presenter on a SongBookFragment. create only wraps a provider, and injectMembers asks
 * that provider for a presenter and stores it through the base fragment's injector.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.SongBookFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongBookFragment_MembersInjector implements MembersInjector<SongBookFragment> {
  private final Provider<SongBookFragmentPresenter> mPresenterProvider;

  public SongBookFragment_MembersInjector(Provider<SongBookFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongBookFragment> create(
      Provider<SongBookFragmentPresenter> mPresenterProvider) {
    return new SongBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongBookFragment instance) {
    // The provider is called once per injection, so whether instances are shared depends on the
    // provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
