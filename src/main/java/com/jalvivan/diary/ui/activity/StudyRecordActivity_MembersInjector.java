/*
 * Gives StudyRecordActivity its presenter. Each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's static injector. initInject starts this
 * through the activity component, and getHistoryList needs it done before it calls the presenter.
 */
package com.jalvivan.diary.ui.activity;

import com.jalvivan.diary.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.diary.ui.activity.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordActivity_MembersInjector implements MembersInjector<StudyRecordActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StudyRecordActivity_MembersInjector(Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyRecordActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StudyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRecordActivity instance) {
    // Calls get on every injection. Whether a new presenter results depends on the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
