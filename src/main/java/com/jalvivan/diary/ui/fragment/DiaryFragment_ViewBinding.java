/*
 * Connects a DiaryFragment to views inside its root view. The constructor looks up each view by id
 * and stores tv_empty, the refresh layout, the list and tv_time_picket in the fragment's fields.
 * Clicks on tv_empty, tv_time_picket, iv_write_diary and img_setting all go to the fragment's
 * onViewClicked. Each clickable view is also kept in a field of its own so that unbind can detach
 * its listener later. unbind clears the fragment fields and listeners, and a second call throws.
 */
package com.jalvivan.diary.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DiaryFragment target;

  private View view2131297023;

  private View view2131297072;

  private View view2131296565;

  private View view2131296500;

  public DiaryFragment_ViewBinding(final DiaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message that includes the description text, when the id is
    // missing from source, so a layout without tv_empty cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClicked'");
    target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view2131297023 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_picket, "field 'tv_time_picket' and method 'onViewClicked'");
    target.tv_time_picket = Utils.castView(view, R.id.tv_time_picket, "field 'tv_time_picket'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click listener is needed here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_write_diary, "method 'onViewClicked'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryFragment target = this.target;
    // The target is read and cleared before anything else, so a second unbind finds null and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.mSmartRefresh = null;
    target.rv = null;
    target.tv_time_picket = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
