/*
 * Gives a DiaryFragment its presenter. create wraps a presenter provider, and each injectMembers
 * call takes one presenter from that provider and hands it to the base fragment's injector, which
 * sets mPresenter.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment> {
  private final Provider<DiaryFramentPresenter> mPresenterProvider;

  public DiaryFragment_MembersInjector(Provider<DiaryFramentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiaryFragment> create(
      Provider<DiaryFramentPresenter> mPresenterProvider) {
    return new DiaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
