/*
 * Wires the views of the diary writing screen into a WriteDiaryActivity and routes their clicks to
 * its handler methods. The constructor looks up each view under a root view, stores the views the
 * activity keeps as fields, and keeps the clickable ones in this class's view fields. Each
 * clickable view gets a DebouncingOnClickListener that forwards the clicked view to onViewClicked,
 * onMoodClicked, onWeatherClicked or onMenuClicked. Calling unbind once reverses both steps.
 */
package com.jalvivan.diary.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class WriteDiaryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a second unbind call is detected.
   */
  private WriteDiaryActivity target;

  /**
   * Holds each view that received a click listener, including views the activity keeps no field
   * for, so that unbind can detach every listener later.
   */
  private View view2131296536;

  private View view2131296543;

  private View view2131296555;

  private View view2131296532;

  private View view2131296530;

  private View view2131296529;

  private View view2131296557;

  private View view2131296527;

  private View view2131296544;

  private View view2131296559;

  private View view2131296523;

  private View view2131297068;

  private View view2131296521;

  private View view2131297014;

  private View view2131296531;

  private View view2131296564;

  private View view2131296548;

  private View view2131296560;

  private View view2131296525;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs or the required lookups fail.
   */
  public WriteDiaryActivity_ViewBinding(WriteDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source, so source must contain every id used below. Any lookup that
   * finds no view, or a view of another type, throws and names the field or method in the given
   * description string.
   */
  public WriteDiaryActivity_ViewBinding(final WriteDiaryActivity target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_diary_content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'et_diary_content'", EditText.class);
    // This view is both stored on the activity and made clickable, so one lookup feeds the cast
    // below and also the listener field.
    view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
    target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
    view2131296536 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so rapid taps do not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
    target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.iv_mood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
    target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The five mood views share onMoodClicked, which gets the clicked view as its argument; that
    // view is how one handler tells the moods apart.
    view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
    target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
    target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
    target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
    target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
    target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    // This view is the one with two handlers, so it is found once and a single listener is set for
    // both.
    view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
    target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
    view2131296557 = view;
    // A view keeps only one click listener, so both handlers run from this one callback,
    // onViewClicked first and then onWeatherClicked, each with the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
    target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
    target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
    target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
    target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    // The list view is only stored on the activity and gets no click listener here.
    target.rv_commonly_used = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rv_commonly_used'", RecyclerView.class);
    // The activity has no field for this view; it is looked up only to attach the listener, and
    // the reference is kept in the view field alone.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onMenuClicked'");
    view2131296521 = view;
    // onViewClicked runs before onMenuClicked for the same click, so any state the first handler
    // changes is already in place when the second one runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commently_used, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five menu views from here to the end of the constructor forward to onMenuClicked alone
    // and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once.
   */
  @Override
  public void unbind() {
    WriteDiaryActivity target = this.target;
    // A second call finds target already null and throws instead of clearing views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the binding drops its link to the activity even
    // though the rest of the method still uses the local copy.
    this.target = null;

    // Resets every view field the constructor set on the activity, so the activity no longer
    // refers to these views after unbinding.
    target.tv_date = null;
    target.et_diary_content = null;
    target.iv_hiden = null;
    target.ll_diary_decorate = null;
    target.iv_weaher = null;
    target.tv_weather = null;
    target.iv_mood = null;
    target.tv_mood = null;
    target.tv_time = null;
    target.iv_laugh = null;
    target.iv_spit = null;
    target.iv_frown = null;
    target.iv_depress = null;
    target.iv_cry = null;
    target.iv_sun = null;
    target.iv_cloud = null;
    target.iv_little_rain = null;
    target.iv_thunderstorm = null;
    target.iv_big_rain = null;
    target.rv_commonly_used = null;

    // Removing each listener drops the anonymous listeners, and with them their captured reference
    // to the activity, from views that may outlive it. The view fields are then nulled in the same
    // pairs.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
