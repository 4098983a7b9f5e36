/*
 * Wires the diary writing screen's views into a WriteDailyActivity and routes their clicks to its
 * handler methods. The constructor looks up each view under a root view and stores it in the
 * activity's field. For each clickable view it installs a debouncing listener and keeps the view
 * in a private field here. Clicks fan out to four handlers: onViewClicked, onMoodClicked,
 * onWeatherClicked and onMenuClicked. unbind may run only once; afterwards the activity's view
 * fields are null and every kept view has no listener.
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

public class WriteDailyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means bound; unbind uses it as the only flag against a second call.
   */
  private WriteDailyActivity target;

  /**
   * Each view field below holds a view that was given a click listener, so unbind can detach it;
   * views stored only in activity fields are not kept here.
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
   * Uses the window's decor view as the search root, so each id must be found somewhere in the
   * activity's whole window.
   */
  public WriteDailyActivity_ViewBinding(WriteDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and each required lookup throws if its id is absent or the view has
   * the wrong type, leaving the activity only partly bound. Every listener captures this target,
   * so clicks go to the activity passed in here.
   */
  public WriteDailyActivity_ViewBinding(final WriteDailyActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast into a field
    // and its listener setup.
    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_diary_content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'et_diary_content'", EditText.class);
    // Lookup and cast are split, unlike plain fields, because the untyped view is also needed for
    // the listener and for the kept field.
    view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
    target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
    view2131296536 = view;
    // The debouncing listener ignores a click that comes before the main thread has run the
    // re-enable it posts after the previous click, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
    target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.iv_mood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
    target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The five mood icons, iv_laugh through iv_cry, all call onMoodClicked with the clicked view,
    // so that handler can tell them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
    target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
    target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
    target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
    target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
    target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    // iv_sun alone has two handlers: each click runs onViewClicked first and then onWeatherClicked
    // on the same view, and swapping these calls changes which one sees the click first.
    view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
    target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onWeatherClicked(v);
      }
    });
    // The remaining weather icons, iv_cloud through iv_big_rain, call only onWeatherClicked.
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
    target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
    target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
    target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
    target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    // The rv_color field is filled from the rv_commonly_used id; the field name and the id differ,
    // so a change to either must be made on this line.
    target.rv_color = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rv_color'", RecyclerView.class);
    // From here on the views get no activity field; they only forward clicks, and this class
    // reaches them solely through its own view fields.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commently_used, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five menu icons, iv_express through iv_clock, share onMenuClicked. R.id.iv_weather below
    // is a different id from the iv_weaher image bound earlier.
    view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything, so a second call
   * throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    WriteDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of them by
    // the activity throws NullPointerException.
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
    target.rv_color = null;

    // Each kept view loses its listener before its reference is dropped; since every listener
    // captured the activity, a late click on a view can no longer call into it.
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
