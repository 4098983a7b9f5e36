/*
 * Binds CommonlyUsedActivity to its layout: the date label and preset grid go straight into
 * fields, while the back icon and save button get debouncing click listeners that forward to
 * onViewClicked; unbind clears all of them.
 */
package com.jalvivan.diary.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class CommonlyUsedActivity_ViewBinding implements Unbinder {
  private CommonlyUsedActivity target;

  private View viewBack;

  private View viewSave;

  public CommonlyUsedActivity_ViewBinding(CommonlyUsedActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyUsedActivity_ViewBinding(final CommonlyUsedActivity target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rv_commonly_used = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rv_commonly_used'", RecyclerView.class);
    // These two ids bind only a method, not a field, so the views are kept in viewBack and
    // viewSave only to detach their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonlyUsedActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.rv_commonly_used = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
