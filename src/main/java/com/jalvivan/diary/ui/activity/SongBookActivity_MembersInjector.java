/*
 * Gives SongBookActivity its presenter. Each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's static injector. The activity starts this
 * from initInject through its activity component, and only after that may it use mPresenter.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.SongBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongBookActivity_MembersInjector implements MembersInjector<SongBookActivity> {
  private final Provider<SongBookPresenter> mPresenterProvider;

  public SongBookActivity_MembersInjector(Provider<SongBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongBookActivity> create(
      Provider<SongBookPresenter> mPresenterProvider) {
    return new SongBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongBookActivity instance) {
    // Calls get on every injection. Whether that returns a new presenter or a shared one depends
    // on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
