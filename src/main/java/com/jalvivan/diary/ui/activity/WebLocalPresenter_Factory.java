/*
 * Dagger factory for WebLocalPresenter, which has a no-argument constructor; create() returns one
 * shared factory, while get() and newWebLocalPresenter() build a new presenter on every call.
 */
package com.jalvivan.diary.ui.activity;

import dagger.internal.Factory;

public final class WebLocalPresenter_Factory implements Factory<WebLocalPresenter> {
  private static final WebLocalPresenter_Factory INSTANCE = new WebLocalPresenter_Factory();

  @Override
  public WebLocalPresenter get() {
    return new WebLocalPresenter();
  }

  public static WebLocalPresenter_Factory create() {
    return INSTANCE;
  }

  public static WebLocalPresenter newWebLocalPresenter() {
    return new WebLocalPresenter();
  }
}
