/*
 * Binds the views of a VipActivity layout into the activity's fields with Butter Knife and routes
 * clicks on five of them to the activity. The constructor looks up each view by resource id from a
 * root view, casts it to the field's declared type and stores it on the target. For the five
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind()
 * reverses this: it clears the target's fields, detaches the five listeners and drops its
 * references, and it may run only once per binding.
 */
package com.jalvivan.diary.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets it to null, which is how a second unbind call
   * is detected.
   */
  private VipActivity target;

  /**
   * Kept so unbind() can detach the click listeners attached in the constructor; the target's
   * fields are nulled first, so these copies are the remaining handle to the clickable views.
   */
  private View llForeverView;
  private View llMonthView;
  private View llYearView;

  private View flViewView;

  private View gmxzView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window; the layout must already be inflated there, or the first missing id makes
   * findRequiredView throw.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws at once, and the
   * quoted description names the field in the message, so a layout change that drops any of these
   * ids fails here at bind time.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_forever, "field 'll_forever' and method 'onViewClicked'");
    target.ll_forever = Utils.castView(view, R.id.ll_forever, "field 'll_forever'", LinearLayout.class);
    llForeverView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap reaches onViewClicked once; the three plan rows and flView all share that one handler,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'll_month' and method 'onViewClicked'");
    target.ll_month = Utils.castView(view, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'll_year' and method 'onViewClicked'");
    target.ll_year = Utils.castView(view, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    llYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no local reference, so unbind() only nulls their
    // fields.
    target.tv_forever_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_forever_vip_price, "field 'tv_forever_vip_price'", TextView.class);
    target.tv_forever_vip_old_price = Utils.findRequiredViewAsType(source, R.id.tv_forever_vip_old_price, "field 'tv_forever_vip_old_price'", TextView.class);
    target.tv_year_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_year_vip_price, "field 'tv_year_vip_price'", TextView.class);
    target.tv_year_vip_old_price = Utils.findRequiredViewAsType(source, R.id.tv_year_vip_old_price, "field 'tv_year_vip_old_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_view, "field 'flView' and method 'onViewClicked'");
    target.flView = Utils.castView(view, R.id.fl_view, "field 'flView'", LinearLayout.class);
    flViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_month_vip_old_price = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_old_price, "field 'tv_month_vip_old_price'", TextView.class);
    target.tv_forver_text = Utils.findRequiredViewAsType(source, R.id.tv_forver_text, "field 'tv_forver_text'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_hy_type = Utils.findRequiredViewAsType(source, R.id.tv_hy_type, "field 'tv_hy_type'", TextView.class);
    target.tv_forever_now_price_text = Utils.findRequiredViewAsType(source, R.id.tv_forever_now_price_text, "field 'tv_forever_now_price_text'", TextView.class);
    target.tv_year_now_price_text = Utils.findRequiredViewAsType(source, R.id.tv_year_now_price_text, "field 'tv_year_now_price_text'", TextView.class);
    target.tv_month_now_price_text = Utils.findRequiredViewAsType(source, R.id.tv_month_now_price_text, "field 'tv_month_now_price_text'", TextView.class);
    target.tv_year_text = Utils.findRequiredViewAsType(source, R.id.tv_year_text, "field 'tv_year_text'", TextView.class);
    target.tv_month_text = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tv_month_text'", TextView.class);
    target.tv_month_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_price, "field 'tv_month_vip_price'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // Some field names and resource ids are spelled differently, e.g. rl_Alipay maps to rl_alipay
    // and img_wechat_pay to img_wx_zf; renaming either side must keep the pair matched in this
    // call.
    target.rl_Alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_Alipay'", RelativeLayout.class);
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.img_wechat_pay = Utils.findRequiredViewAsType(source, R.id.img_wx_zf, "field 'img_wechat_pay'", ImageView.class);
    target.img_zfb_zf = Utils.findRequiredViewAsType(source, R.id.img_zfb_zf, "field 'img_zfb_zf'", ImageView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_gm, "field 'tv_purchase'", TextView.class);
    // This text view's click goes to btn_Login_Click, not to onViewClicked like the other four.
    view = Utils.findRequiredView(source, R.id.tv_gmxz, "field 'tv_gmxz' and method 'btn_Login_Click'");
    target.tv_gmxz = Utils.castView(view, R.id.tv_gmxz, "field 'tv_gmxz'", TextView.class);
    gmxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // The first call sets target to null, so a repeat call throws here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_forever = null;
    target.ll_month = null;
    target.ll_year = null;
    target.tv_forever_vip_price = null;
    target.tv_forever_vip_old_price = null;
    target.tv_year_vip_price = null;
    target.tv_year_vip_old_price = null;
    target.flView = null;
    target.tv_month_vip_old_price = null;
    target.tv_forver_text = null;
    target.tv_price = null;
    target.tv_hy_type = null;
    target.tv_forever_now_price_text = null;
    target.tv_year_now_price_text = null;
    target.tv_month_now_price_text = null;
    target.tv_year_text = null;
    target.tv_month_text = null;
    target.tv_month_vip_price = null;
    target.img_back = null;
    target.rl_Alipay = null;
    target.rl_wechat = null;
    target.img_wechat_pay = null;
    target.img_zfb_zf = null;
    target.tv_purchase = null;
    target.tv_gmxz = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    llForeverView.setOnClickListener(null);
    llForeverView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llYearView.setOnClickListener(null);
    llYearView = null;
    flViewView.setOnClickListener(null);
    flViewView = null;
    gmxzView.setOnClickListener(null);
    gmxzView = null;
  }
}
