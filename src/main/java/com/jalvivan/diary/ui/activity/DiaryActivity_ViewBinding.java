/*
 * Binds DiaryActivity's views by id and routes clicks on the setting, write-diary and back views
 * to target.onViewClicked; unbind undoes all of it. Every lookup is required and throws when the
 * id is missing from the layout, so binding must happen after the content view is set.
 */
package com.jalvivan.diary.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiaryActivity_ViewBinding implements Unbinder {
  private DiaryActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners, which hold a reference to the
   * target.
   */
  private View viewImgSetting;

  private View viewIvWriteDiary;

  private View viewIvBack;

  public DiaryActivity_ViewBinding(DiaryActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_time_picket = Utils.findRequiredViewAsType(source, R.id.tv_time_picket, "field 'tv_time_picket'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    viewImgSetting = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write_diary, "method 'onViewClicked'");
    viewIvWriteDiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv = null;
    target.tv_time_picket = null;
    target.tv_year = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, so the
    // activity can be garbage collected.
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewIvWriteDiary.setOnClickListener(null);
    viewIvWriteDiary = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
