/*
 * Assigns the login overlay, refresh layout and list of a TeachFragment from its layout, and
 * clears them again on unbind; no click listeners are bound.
 */
package com.jalvivan.diary.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachFragment_ViewBinding implements Unbinder {
  private TeachFragment target;

  /**
   * Each typed lookup throws IllegalStateException if its id is missing or the view has another
   * class.
   */
  public TeachFragment_ViewBinding(TeachFragment target, View source) {
    this.target = target;

    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachFragment target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_login_now = null;
    target.mSmartRefresh = null;
    target.rv = null;
  }
}
