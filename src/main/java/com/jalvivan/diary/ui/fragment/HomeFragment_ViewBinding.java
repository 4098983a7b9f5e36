/*
 * Binds HomeFragment's widgets from an inflated layout root and sends every click to one handler.
 * The constructor looks up each id under source, stores the views in the fragment's fields, and
 * attaches debouncing click listeners to six image views and two further views. All eight
 * listeners call target.onViewClicked with the clicked view, so that method must tell them apart
 * by id. The binding keeps its own references to the clickable views, so unbind can detach their
 * listeners after the fragment's fields are cleared. unbind may run only once per instance.
 */
package com.jalvivan.diary.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared, and a later unbind call then
   * throws.
   */
  private HomeFragment target;

  /**
   * The clickable views are held here as well as in the fragment, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View ivHotSong1View;

  private View ivHotSong2View;

  private View ivHotSong3View;

  private View ivHotSong4View;

  private View ivHotSong5View;

  private View ivHotSong6View;

  /**
   * The fragment has no field for this view or the next one, so these references are the only way
   * unbind can reach them.
   */
  private View tvMoreView;

  private View tvMoreVideoView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not a RecyclerView; the quoted text
    // names the field in the error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    // The view is found as a plain View first and then cast, so the same instance is both stored
    // in the field and given the listener; the description also names the click method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_hot_song1, "field 'ivHotSong1' and method 'onViewClicked'");
    target.ivHotSong1 = Utils.castView(view, R.id.iv_hot_song1, "field 'ivHotSong1'", ImageView.class);
    ivHotSong1View = view;
    // Debouncing drops a repeat click that arrives before the previous one has settled. The
    // anonymous listener captures target, which unbind undoes by removing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each hot-song image, and both views below, pass the clicked view itself to the handler.
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong1 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song1, "field 'tvHotSong1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_song2, "field 'ivHotSong2' and method 'onViewClicked'");
    target.ivHotSong2 = Utils.castView(view, R.id.iv_hot_song2, "field 'ivHotSong2'", ImageView.class);
    ivHotSong2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong2 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song2, "field 'tvHotSong2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_song3, "field 'ivHotSong3' and method 'onViewClicked'");
    target.ivHotSong3 = Utils.castView(view, R.id.iv_hot_song3, "field 'ivHotSong3'", ImageView.class);
    ivHotSong3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong3 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song3, "field 'tvHotSong3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_song4, "field 'ivHotSong4' and method 'onViewClicked'");
    target.ivHotSong4 = Utils.castView(view, R.id.iv_hot_song4, "field 'ivHotSong4'", ImageView.class);
    ivHotSong4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong4 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song4, "field 'tvHotSong4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_song5, "field 'ivHotSong5' and method 'onViewClicked'");
    target.ivHotSong5 = Utils.castView(view, R.id.iv_hot_song5, "field 'ivHotSong5'", ImageView.class);
    ivHotSong5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong5 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song5, "field 'tvHotSong5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_song6, "field 'ivHotSong6' and method 'onViewClicked'");
    target.ivHotSong6 = Utils.castView(view, R.id.iv_hot_song6, "field 'ivHotSong6'", ImageView.class);
    ivHotSong6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotSong6 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song6, "field 'tvHotSong6'", TextView.class);
    // Only a click method is bound here, so the view is required but is never cast or stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'onViewClicked'");
    tvMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time on the same binding fails here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any field is touched.
    this.target = null;

    target.rv = null;
    target.ll_home = null;
    target.ivHotSong1 = null;
    target.tvHotSong1 = null;
    target.ivHotSong2 = null;
    target.tvHotSong2 = null;
    target.ivHotSong3 = null;
    target.tvHotSong3 = null;
    target.ivHotSong4 = null;
    target.tvHotSong4 = null;
    target.ivHotSong5 = null;
    target.tvHotSong5 = null;
    target.ivHotSong6 = null;
    target.tvHotSong6 = null;

    // Removing each listener means these views no longer keep the fragment reachable through the
    // captured target.
    ivHotSong1View.setOnClickListener(null);
    ivHotSong1View = null;
    ivHotSong2View.setOnClickListener(null);
    ivHotSong2View = null;
    ivHotSong3View.setOnClickListener(null);
    ivHotSong3View = null;
    ivHotSong4View.setOnClickListener(null);
    ivHotSong4View = null;
    ivHotSong5View.setOnClickListener(null);
    ivHotSong5View = null;
    ivHotSong6View.setOnClickListener(null);
    ivHotSong6View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreVideoView.setOnClickListener(null);
    tvMoreVideoView = null;
  }
}
