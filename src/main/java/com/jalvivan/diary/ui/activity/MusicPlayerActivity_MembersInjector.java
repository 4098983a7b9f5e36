/*
 * A Dagger MembersInjector for MusicPlayerActivity: injectMembers takes a presenter from the
 * provider and assigns it through the base activity's injector, so mPresenter is set once the
 * activity's initInject has run. create and the constructor only store the provider.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.BuddhistSoundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPlayerActivity_MembersInjector implements MembersInjector<MusicPlayerActivity> {
  private final Provider<BuddhistSoundListPresenter> mPresenterProvider;

  public MusicPlayerActivity_MembersInjector(Provider<BuddhistSoundListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicPlayerActivity> create(
      Provider<BuddhistSoundListPresenter> mPresenterProvider) {
    return new MusicPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicPlayerActivity instance) {
    // Calls get() on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
