/*
 * Binds the views of an activity's layout to its fields and wires their click listeners to the
 * activity's handler methods. The constructor looks up each required view by id, stores it in the
 * activity's field, and attaches a listener that forwards clicks to onMoodClicked,
 * onWeatherClicked, onViewClicked or onMenuClicked. Every view that gets a listener is also kept
 * in a private field here, so unbind can later clear both the activity's fields and those
 * listeners. The constructor must run before any handler can fire, and unbind may be called only
 * once.
 */
package com.jalvivan.diary.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class UpdateShortHandActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers receive clicks; unbind sets it to null,
   * and that null is how a second unbind call is detected.
   */
  private UpdateShortHandActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, kept only so unbind can
   * detach it; tv_save and the five menu icons have no field on the activity, so these are their
   * only references.
   */
  private View viewIvLaugh;

  private View viewIvSpit;

  private View viewIvFrown;

  private View viewIvDepress;

  private View viewIvCry;

  private View viewIvSun;

  private View viewIvCloud;

  private View viewIvLittleRain;

  private View viewIvThunderstorm;

  private View viewIvBigRain;

  private View viewIvHiden;

  private View viewTvSave;

  private View viewIvExpress;

  private View viewIvWeather;

  private View viewIvPicture;

  private View viewIvTime;

  private View viewIvClock;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public UpdateShortHandActivity_ViewBinding(UpdateShortHandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id: find the view or throw, cast it into the activity's field, then attach a
   * listener; the description string, such as "field 'iv_laugh' and method 'onMoodClicked'", goes
   * into the exception message so a missing or wrongly typed view can be traced to its binding.
   */
  public UpdateShortHandActivity_ViewBinding(final UpdateShortHandActivity target, View source) {
    this.target = target;

    View view;
    // All five mood icons forward to the same onMoodClicked with the clicked view, so the activity
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
    target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
    viewIvLaugh = view;
    // Debouncing listeners drop a repeated click that arrives before the earlier one has finished
    // being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
    target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
    viewIvSpit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
    target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
    viewIvFrown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
    target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
    viewIvDepress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
    target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
    viewIvCry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    // The sun icon alone has two handlers: one click runs onViewClicked first and then
    // onWeatherClicked, in that order; the other four weather icons run only onWeatherClicked.
    view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
    target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
    viewIvSun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
    target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
    viewIvCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
    target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
    viewIvLittleRain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
    target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
    viewIvThunderstorm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
    target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
    viewIvBigRain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    // Views without click handlers are bound with findRequiredViewAsType and get no View field
    // here, so unbind only nulls them on the activity.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_Diary_Content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'tv_Diary_Content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
    target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
    viewIvHiden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
    target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    // The layout id iv_mood is stored into the field iv_feeling, so renaming either the id or the
    // field means editing this line, not matching names.
    target.iv_feeling = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_feeling'", ImageView.class);
    target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_diary_title = Utils.findRequiredViewAsType(source, R.id.et_diary_title, "field 'et_diary_title'", EditText.class);
    // Save button is bound for its click only; the activity gets no field for it, so viewTvSave is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five menu icons (express, weather, picture, time, clock) share onMenuClicked and, like
    // save, have no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
    viewIvExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
    viewIvWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
    viewIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
    viewIvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
    viewIvClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateShortHandActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means even if a later step throws, the binding is already
    // marked as cleared.
    this.target = null;

    // Every field set by the constructor is nulled here; adding a binding there requires a
    // matching line here, or the activity keeps a stale view.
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
    target.tv_date = null;
    target.tv_Diary_Content = null;
    target.iv_hiden = null;
    target.ll_diary_decorate = null;
    target.iv_weaher = null;
    target.tv_weather = null;
    target.iv_feeling = null;
    target.tv_mood = null;
    target.tv_time = null;
    target.et_diary_title = null;

    // Each anonymous listener captured the final target, so removing it stops the view from
    // keeping the activity alive; the View field is then nulled so this object drops the view as
    // well.
    viewIvLaugh.setOnClickListener(null);
    viewIvLaugh = null;
    viewIvSpit.setOnClickListener(null);
    viewIvSpit = null;
    viewIvFrown.setOnClickListener(null);
    viewIvFrown = null;
    viewIvDepress.setOnClickListener(null);
    viewIvDepress = null;
    viewIvCry.setOnClickListener(null);
    viewIvCry = null;
    viewIvSun.setOnClickListener(null);
    viewIvSun = null;
    viewIvCloud.setOnClickListener(null);
    viewIvCloud = null;
    viewIvLittleRain.setOnClickListener(null);
    viewIvLittleRain = null;
    viewIvThunderstorm.setOnClickListener(null);
    viewIvThunderstorm = null;
    viewIvBigRain.setOnClickListener(null);
    viewIvBigRain = null;
    viewIvHiden.setOnClickListener(null);
    viewIvHiden = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvExpress.setOnClickListener(null);
    viewIvExpress = null;
    viewIvWeather.setOnClickListener(null);
    viewIvWeather = null;
    viewIvPicture.setOnClickListener(null);
    viewIvPicture = null;
    viewIvTime.setOnClickListener(null);
    viewIvTime = null;
    viewIvClock.setOnClickListener(null);
    viewIvClock = null;
  }
}
