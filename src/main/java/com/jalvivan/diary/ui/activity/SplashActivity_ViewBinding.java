/*
 * Connects SplashActivity's mSplashContainer field to the FrameLayout with id fl_ad. Without a
 * given root it searches the window's decor view. unbind clears the field and then drops this
 * binding's reference to the activity, so a second unbind throws IllegalStateException.
 */
package com.jalvivan.diary.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Fails if the id fl_ad is missing or its view is not a FrameLayout, and the message names
    // mSplashContainer.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
  }
}
