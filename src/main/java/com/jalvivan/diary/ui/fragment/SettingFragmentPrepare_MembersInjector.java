/*
 * Supplies a SettingFragmentPrepare with its SettingPresenter. injectMembers asks the provider for
 * a presenter on every call and hands it, together with the fragment, to
 * BaseMvpFragment_MembersInjector.injectMPresenter. Whether each call yields a fresh presenter
 * depends on the provider passed to create.
 */
package com.jalvivan.diary.ui.fragment;

import com.jalvivan.diary.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentPrepare_MembersInjector
    implements MembersInjector<SettingFragmentPrepare> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingFragmentPrepare_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragmentPrepare> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingFragmentPrepare_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragmentPrepare instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
