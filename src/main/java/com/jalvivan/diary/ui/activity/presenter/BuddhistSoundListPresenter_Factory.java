/*
 * Injection factory for BuddhistSoundListPresenter. create returns the shared INSTANCE, while get
 * and newBuddhistSoundListPresenter each build a new presenter on every call, so no presenter is
 * cached here.
 */
package com.jalvivan.diary.ui.activity.presenter;

import dagger.internal.Factory;

public final class BuddhistSoundListPresenter_Factory implements Factory<BuddhistSoundListPresenter> {
  private static final BuddhistSoundListPresenter_Factory INSTANCE =
      new BuddhistSoundListPresenter_Factory();

  @Override
  public BuddhistSoundListPresenter get() {
    return new BuddhistSoundListPresenter();
  }

  public static BuddhistSoundListPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuddhistSoundListPresenter newBuddhistSoundListPresenter() {
    return new BuddhistSoundListPresenter();
  }
}
