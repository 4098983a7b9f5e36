/*
 * Binds a SettingFragment's views to its fields and click handlers using ButterKnife's runtime
 * helpers, and later undoes that binding. The constructor looks up each view under the given root
 * view, assigns six of them to fields on the fragment, and attaches debounced click listeners to
 * nine views that call one of the fragment's two handler methods. This class keeps its own
 * reference to every view with a listener so unbind can detach them. unbind may run only once per
 * instance; a second call throws IllegalStateException.
 */
package com.jalvivan.diary.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private SettingFragment target;

  /**
   * Each view with a listener is kept here only so unbind can remove that listener. For the views
   * bound to a method alone, these fields are the only references to them.
   */
  private View rbSecretView;
  private View rlTcdlView;
  private View rlZxView;
  private View rlGiveMeAGoodCommentView;
  private View rlBzfkView;
  private View rlFxhyView;
  private View rlYszcView;
  private View rlGywmView;
  private View rlBbgxView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the binding in that error.
    target.rl_Diary_Secret = Utils.findRequiredViewAsType(
        source, R.id.rl_diary_secret, "field 'rl_Diary_Secret'", RelativeLayout.class);
    // The view is looked up once and reused for both the field cast and the listener, because one
    // view backs both bindings.
    view = Utils.findRequiredView(source, R.id.rb_secret, "field 'rb_secret' and method 'onViewClicked'");
    target.rb_secret = Utils.castView(view, R.id.rb_secret, "field 'rb_secret'", RadioButton.class);
    rbSecretView = view;
    // The debouncing listener from ButterKnife filters rapid repeated taps, so not every tap
    // reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so this handler gets no clicked view, unlike
        // btn_Login_Click.
        target.onViewClicked();
      }
    });
    target.tv_vesion = Utils.findRequiredViewAsType(
        source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(
        source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tcdl, "field 'rl_tcdl' and method 'btn_Login_Click'");
    target.rl_tcdl = Utils.castView(view, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    rlTcdlView = view;
    // This view and the seven after it all share btn_Login_Click. The handler must tell them apart
    // by the clicked view passed in.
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
    // From here on the views are bound to the method only, so the fragment gets no field for them.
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
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // reach the fragment.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work means a repeated call fails at the check above.
    this.target = null;

    // Only these six fragment fields were assigned in the constructor, so only they are reset.
    target.rl_Diary_Secret = null;
    target.rb_secret = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.rl_tcdl = null;
    target.rl_zx = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the view no
    // longer refers to it.
    rbSecretView.setOnClickListener(null);
    rbSecretView = null;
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
