/*
 * Connects SongBookActivity's rv_song_book field to the RecyclerView with id rv_song_book. Without
 * a given root it searches the window's decor view. unbind clears the field and this binding's own
 * reference to the activity, so a second unbind throws IllegalStateException.
 */
package com.jalvivan.diary.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class SongBookActivity_ViewBinding implements Unbinder {
  private SongBookActivity target;

  @UiThread
  public SongBookActivity_ViewBinding(SongBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongBookActivity_ViewBinding(SongBookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView, and the
    // description string names the field in that error.
    target.rv_song_book = Utils.findRequiredViewAsType(source, R.id.rv_song_book, "field 'rv_song_book'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongBookActivity target = this.target;
    // The null target shows that unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_song_book = null;
  }
}
