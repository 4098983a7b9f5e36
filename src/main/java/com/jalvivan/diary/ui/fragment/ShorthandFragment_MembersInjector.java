/*
 * Dagger members injector for ShorthandFragment: injectMembers takes a DiaryFramentPresenter from
 * the provider and hands it to the base fragment's injector, which sets the inherited mPresenter
 * field.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShorthandFragment_MembersInjector implements MembersInjector<ShorthandFragment> {
  private final Provider<DiaryFramentPresenter> mPresenterProvider;

  public ShorthandFragment_MembersInjector(Provider<DiaryFramentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShorthandFragment> create(
      Provider<DiaryFramentPresenter> mPresenterProvider) {
    return new ShorthandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShorthandFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // a presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
