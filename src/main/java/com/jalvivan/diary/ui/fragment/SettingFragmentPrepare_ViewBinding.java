/*
 * Connects a SettingFragmentPrepare to its inflated layout. The constructor looks up views by ID
 * under source, stores four of them in the fragment's fields and sends taps on eight rows to
 * btn_Login_Click. The clicked views are kept here so unbind can detach their listeners. unbind
 * also clears the fragment's fields, and a second call throws.
 */
package com.jalvivan.diary.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class SettingFragmentPrepare_ViewBinding implements Unbinder {
  private SettingFragmentPrepare target;

  private View rlTcdlView;

  private View rlZxView;

  private View rlGiveMeAGoodCommentView;

  private View rlBzfkView;

  private View rlFxhyView;

  private View rlYszcView;

  private View rlGywmView;

  private View rlBbgxView;

  /**
   * Every lookup is required, so a missing ID or a wrong view class throws with the quoted
   * description. Fields set before the failure remain set.
   */
  public SettingFragmentPrepare_ViewBinding(SettingFragmentPrepare target, View source) {
    this.target = target;

    View view;
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // rl_tcdl and rl_zx are both fields and click targets, so the layout must declare them as
    // RelativeLayout or a subclass, or the cast fails.
    view = Utils.findRequiredView(source, R.id.rl_tcdl, "field 'rl_tcdl' and method 'btn_Login_Click'");
    target.rl_tcdl = Utils.castView(view, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    rlTcdlView = view;
    // Unlike MineFragment's binding, every row here forwards to btn_Login_Click alone. The
    // listener holds the constructor's target parameter, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "field 'rl_zx' and method 'btn_Login_Click'");
    target.rl_zx = Utils.castView(view, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    rlZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_give_me_a_good_comment, "method 'btn_Login_Click'");
    rlGiveMeAGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    rlBzfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    rlFxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragmentPrepare target = this.target;
    // this.target doubles as the bound flag. Checking and clearing it first makes a repeated call
    // fail before it touches views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vesion = null;
    target.ll_view = null;
    target.rl_tcdl = null;
    target.rl_zx = null;

    // Removing the listeners releases the fragment they captured. Clearing the cached views then
    // lets them go with this binding.
    rlTcdlView.setOnClickListener(null);
    rlTcdlView = null;
    rlZxView.setOnClickListener(null);
    rlZxView = null;
    rlGiveMeAGoodCommentView.setOnClickListener(null);
    rlGiveMeAGoodCommentView = null;
    rlBzfkView.setOnClickListener(null);
    rlBzfkView = null;
    rlFxhyView.setOnClickListener(null);
    rlFxhyView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
  }
}
