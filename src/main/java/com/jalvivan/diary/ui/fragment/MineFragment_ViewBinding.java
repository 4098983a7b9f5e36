/*
 * Connects a MineFragment to its inflated layout. The constructor looks up views by ID under
 * source and stores ten of them in the fragment's fields. It attaches click listeners to fifteen
 * views, ll_vip being in both groups, and each listener forwards the tap to btn_Login_Click2,
 * btn_Login_Click or both. The clicked views are also kept here so unbind can later detach their
 * listeners, after it has cleared the fragment's fields. unbind may run only once; a second call
 * throws.
 */
package com.jalvivan.diary.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;
import com.jalvivan.diary.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind reads it and sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Each ...View field keeps a clicked view only so unbind can detach its listener. Apart from
   * ll_vip, none of these views has a matching field on the fragment.
   */
  private View llVipView;

  private View rlTcdlView;

  private View imgSettingView;

  private View rlZxView;

  private View tvMySongBookView;

  private View llLoginView;

  private View tvMoreStudyRecordView;

  private View rlBbgxView;

  private View rlGiveMeAGoodCommentView;

  private View rlBzfkView;

  private View rlFxhyView;

  private View rlYszcView;

  private View rlGywmView;

  private View rlCollectView;

  private View rlUserProtocolView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a missing ID or a view
   * of the wrong class makes the library throw with the quoted field or method description in its
   * message. Fields assigned before the failure stay assigned.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.iv_garbage_study_record = Utils.findRequiredViewAsType(source, R.id.iv_garbage_study_record, "field 'iv_garbage_study_record'", ImageView.class);
    target.iv_garbage_my_song_book = Utils.findRequiredViewAsType(source, R.id.iv_garbage_my_song_book, "field 'iv_garbage_my_song_book'", ImageView.class);
    // img_user is looked up under R.id.iv_user rather than an ID of its own name, so renaming
    // either side must keep this pairing.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // ll_vip is both a field and a click target. The view is found once, then cast to LinearLayout
    // for the field, while the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip', method 'btn_Login_Click2', and method 'btn_Login_Click'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap runs doClick once. The flag is shared
    // across all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // For ll_vip, img_setting and rl_bbgx the order is fixed: btn_Login_Click2 runs before
        // btn_Login_Click, so anything the first one changes is already visible to the second.
        target.btn_Login_Click2(p0);
        target.btn_Login_Click(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.rv_study_record = Utils.findRequiredViewAsType(source, R.id.rv_study_record, "field 'rv_study_record'", RecyclerView.class);
    target.rv_song_book = Utils.findRequiredViewAsType(source, R.id.rv_song_book, "field 'rv_song_book'", RecyclerView.class);
    target.tv_time_picket = Utils.findRequiredViewAsType(source, R.id.tv_time_picket, "field 'tv_time_picket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tcdl, "method 'btn_Login_Click2'");
    rlTcdlView = view;
    // The listener captures the constructor's target parameter, not the field. Nulling this.target
    // in unbind therefore does not release the fragment; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'btn_Login_Click2' and method 'btn_Login_Click'");
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "method 'btn_Login_Click2'");
    rlZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
      }
    });
    // rl_tcdl, rl_zx, ll_login, tv_my_song_book and tv_more_study_record reach only
    // btn_Login_Click2, so a tap logs out or opens the login once. The rows from
    // rl_give_me_a_good_comment onward reach only btn_Login_Click.
    view = Utils.findRequiredView(source, R.id.tv_my_song_book, "method 'btn_Login_Click2'");
    tvMySongBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click2'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_study_record, "method 'btn_Login_Click2'");
    tvMoreStudyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
      }
    });
    // Unlike the rows around it, rl_bbgx forwards to both handlers, btn_Login_Click2 first.
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click2' and method 'btn_Login_Click'");
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click2(p0);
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
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'btn_Login_Click'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'btn_Login_Click'");
    rlUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is read, checked and cleared before any other step. A repeated call therefore
    // fails here, instead of dereferencing cached views that the first call already set to null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references to the ten bound views keeps it from holding a layout
    // that is no longer in use.
    target.iv_garbage_study_record = null;
    target.iv_garbage_my_song_book = null;
    target.img_user = null;
    target.tv_user_name = null;
    target.ll_view = null;
    target.ll_vip = null;
    target.tv_vip = null;
    target.rv_study_record = null;
    target.rv_song_book = null;
    target.tv_time_picket = null;

    // Detaching each listener releases the fragment reference it captured. The cached view is then
    // cleared as well.
    llVipView.setOnClickListener(null);
    llVipView = null;
    rlTcdlView.setOnClickListener(null);
    rlTcdlView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    rlZxView.setOnClickListener(null);
    rlZxView = null;
    tvMySongBookView.setOnClickListener(null);
    tvMySongBookView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    tvMoreStudyRecordView.setOnClickListener(null);
    tvMoreStudyRecordView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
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
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlUserProtocolView.setOnClickListener(null);
    rlUserProtocolView = null;
  }
}
