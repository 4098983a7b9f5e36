/*
 * Injection factory for DailyReadingPresenter. create always hands back the one static INSTANCE,
 * while get and newDailyReadingPresenter construct a new presenter on each call.
 */
package com.jalvivan.diary.ui.activity.presenter;

import dagger.internal.Factory;

public final class DailyReadingPresenter_Factory implements Factory<DailyReadingPresenter> {
  private static final DailyReadingPresenter_Factory INSTANCE = new DailyReadingPresenter_Factory();

  @Override
  public DailyReadingPresenter get() {
    return new DailyReadingPresenter();
  }

  public static DailyReadingPresenter_Factory create() {
    return INSTANCE;
  }

  public static DailyReadingPresenter newDailyReadingPresenter() {
    return new DailyReadingPresenter();
  }
}
