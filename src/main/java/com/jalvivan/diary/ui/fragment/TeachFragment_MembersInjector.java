/*
 * Stores a presenter from the given provider into a TeachFragment through the base fragment's
 * injector; create only wraps the provider.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.TeachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeachFragment_MembersInjector implements MembersInjector<TeachFragment> {
  private final Provider<TeachPresenter> mPresenterProvider;

  public TeachFragment_MembersInjector(Provider<TeachPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeachFragment> create(Provider<TeachPresenter> mPresenterProvider) {
    return new TeachFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeachFragment instance) {
    // The provider is asked once per injectMembers call, so each injection may get a new
    // presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
