/*
 * Binds DailyFragment's layout to its fields using ButterKnife helpers. The constructor looks up
 * each required view by id in the source view and casts the typed ones into the fragment's fields.
 * It routes four clickable views through debouncing listeners to one handler, onViewClicked, which
 * tells them apart by the View it receives. unbind undoes all of this and may run only once per
 * binding.
 */
package com.jalvivan.diary.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  /**
   * Clickable views are held here so unbind can later detach their listeners; this one holds the
   * tv_empty view.
   */
  private View view2131297023;

  private View view2131297072;

  private View view2131296565;

  private View view2131296500;

  public DailyFragment_ViewBinding(final DailyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so a renamed
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClicked'");
    target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_picket, "field 'tv_time_picket' and method 'onViewClicked'");
    target.tv_time_picket = Utils.castView(view, R.id.tv_time_picket, "field 'tv_time_picket'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_write_diary and img_setting get click handling only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_write_diary, "method 'onViewClicked'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.mSmartRefresh = null;
    target.rv = null;
    target.tv_time_picket = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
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
