/*
 * Connects VideoDetailsActivity to its layout. The constructor looks up each required view under
 * the source view, assigns the three annotated fields, and routes clicks on img_h_sc, rl_gmkg,
 * img_back, img_fx and ll_sc to btn_Login_Click through debouncing listeners. It keeps each
 * clicked view so unbind can remove those listeners and null the activity's fields. unbind works
 * once per binding; a second call throws.
 */
package com.jalvivan.diary.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  private View view7f0a00bc;

  private View view7f0a00b7;

  private View view7f0a008d;

  private View view7f0a00ae;

  private View view7f0a00b9;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Without an explicit source view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text is
    // what that error names.
    view = Utils.findRequiredView(source, R.id.img_h_sc, "field 'img_h_sc' and method 'btn_Login_Click'");
    target.img_h_sc = Utils.castView(view, R.id.img_h_sc, "field 'img_h_sc'", ImageView.class);
    view7f0a00bc = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the next
    // main-thread pass, so a double tap calls btn_Login_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gmkg, "field 'rl_gmkg' and method 'btn_Login_Click'");
    target.rl_gmkg = Utils.castView(view, R.id.rl_gmkg, "field 'rl_gmkg'", RelativeLayout.class);
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // This view has no click handler, so only the typed field is assigned.
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'btn_Login_Click'");
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fx, "method 'btn_Login_Click'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_h_sc = null;
    target.rl_gmkg = null;
    target.videoRecyclerView = null;

    // Listeners are removed through the stored views rather than the activity's fields, because
    // img_back, img_fx and ll_sc have no fields in the activity.
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
  }
}
