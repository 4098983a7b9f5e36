/*
 * Looks up the login overlay and the list in a SongBookFragment's layout, and sends clicks on
 * tv_my_song_book and tv_login_now to onViewClicked. unbind, allowed once, clears both fields and
 * both listeners.
 */
package com.jalvivan.diary.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class SongBookFragment_ViewBinding implements Unbinder {
  private SongBookFragment target;

  private View view2131231340;

  private View view2131230784;

  /**
   * Every lookup throws IllegalStateException when its id is missing; the typed ones also throw
   * when the view has another class.
   */
  public SongBookFragment_ViewBinding(final SongBookFragment target, View source) {
    this.target = target;

    View view;
    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_song_book, "method 'onViewClicked'");
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login_now is a click source only; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_login_now, "method 'onViewClicked'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SongBookFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_login_now = null;
    target.rv = null;

    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
