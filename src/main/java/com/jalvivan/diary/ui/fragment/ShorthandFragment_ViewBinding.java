/*
 * Binds views from an inflated layout onto fields of a ShorthandFragment and sends four kinds of
 * click to that fragment's onViewClicked, which must tell them apart by view id. The constructor
 * does every lookup at once. unbind then clears the fields and detaches the listeners, and it may
 * be called only once. The four click sources are kept in fields so that unbind can reach them
 * again.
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

public class ShorthandFragment_ViewBinding implements Unbinder {
  private ShorthandFragment target;

  private View view2131231265;

  private View view2131231439;

  private View view2131231071;

  private View view2131230827;

  /**
   * Each required lookup throws IllegalStateException if its id is missing from source. The typed
   * lookups also throw if the view has another class, so the layout must contain all six ids.
   */
  public ShorthandFragment_ViewBinding(final ShorthandFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_picket, "field 'tv_time_picket' and method 'onViewClicked'");
    target.tv_time_picket = Utils.castView(view, R.id.tv_time_picket, "field 'tv_time_picket'", TextView.class);
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClicked'");
    target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_write_diary and img_setting are only click sources; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.iv_write_diary, "method 'onViewClicked'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShorthandFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv = null;
    target.tv_time_picket = null;
    target.tv_empty = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment.
    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
  }
}
