/*
 * ButterKnife binding for AlarmAlert. It looks up iv_back and rv_clock_list under the source view,
 * failing if either is missing, and sends their clicks through debouncing listeners to
 * onViewClicked. unbind clears the target and both listeners, and may run only once.
 */
package com.jalvivan.diary.alarmalert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class AlarmAlert_ViewBinding implements Unbinder {
  private AlarmAlert target;

  private View ivBackView;

  private View rvClockListView;

  public AlarmAlert_ViewBinding(AlarmAlert target) {
    // Uses the window's decor view as the search root, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmAlert_ViewBinding(final AlarmAlert target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_clock_list, "method 'onViewClicked'");
    rvClockListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rvClockListView.setOnClickListener(null);
    rvClockListView = null;
  }
}
