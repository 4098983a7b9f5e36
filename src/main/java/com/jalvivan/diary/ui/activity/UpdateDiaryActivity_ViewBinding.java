/*
 * Binds the diary-editing screen's views to fields of UpdateDiaryActivity and routes their clicks
 * to its handler methods. The constructor finds each view by resource id under a root view, stores
 * it in the activity, and attaches a debouncing click listener that forwards the clicked view to
 * onMoodClicked, onWeatherClicked, onViewClicked or onMenuClicked. Every clickable view is also
 * kept in a private field of this class so unbind can detach its listener. Construct once the
 * layout is in place, and call unbind exactly once when the views are no longer needed.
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

/**
 * 修改日记
 */
public class UpdateDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views and clicks; non-null from construction until unbind, where
   * null marks the bindings as cleared.
   */
  private UpdateDiaryActivity target;

  /**
   * Each view* field holds one clickable view only so unbind can remove its listener; views bound
   * without a listener get no such field.
   */
  private View viewLaugh;

  private View viewSpit;

  private View viewFrown;

  private View viewDepress;

  private View viewCry;

  private View viewSun;

  private View viewCloud;

  private View viewLittleRain;

  private View viewThunderstorm;

  private View viewBigRain;

  private View viewHiden;

  /**
   * Save, back and the five menu icons below have a view* field but no matching activity field,
   * since only their clicks are bound.
   */
  private View viewSave;

  private View viewBack;

  private View viewExpress;

  private View viewWeather;

  private View viewPicture;

  private View viewTime;

  private View viewClock;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the id lookups below throw.
   */
  public UpdateDiaryActivity_ViewBinding(UpdateDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or mistyped view, leaving the
   * activity partly bound.
   */
  public UpdateDiaryActivity_ViewBinding(final UpdateDiaryActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; each view is copied into its view* field before the
    // next lookup overwrites it.
    View view;
    // The description string only feeds the exception message ButterKnife raises when the id is
    // not found under source.
    view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
    target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
    viewLaugh = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks arriving before its pending re-enable
    // runs, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five mood icons share onMoodClicked, which must tell them apart by v.getId().
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
    target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
    viewSpit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
    target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
    viewFrown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
    target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
    viewDepress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
    target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
    viewCry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked(v);
      }
    });
    // The sun icon is wired to two methods, so a single tap runs onViewClicked first and then
    // onWeatherClicked with the same view.
    view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
    target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
    viewSun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onWeatherClicked(v);
      }
    });
    // Cloud, little rain, thunderstorm and big rain forward only to onWeatherClicked, unlike the
    // sun icon above.
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
    target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
    viewCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
    target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
    viewLittleRain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
    target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
    viewThunderstorm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
    target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
    viewBigRain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; no listener is attached, so these
    // views need no view* field.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The EditText with id et_diary_content is stored in the field tv_Diary_Content.
    target.tv_Diary_Content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'tv_Diary_Content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
    target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
    viewHiden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
    // The field iv_weaher is bound from R.id.iv_weaher, a different id from R.id.iv_weather bound
    // as a menu icon further down.
    target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    // The field iv_feeling is bound from the id R.id.iv_mood.
    target.iv_feeling = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_feeling'", ImageView.class);
    target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Save and back share onViewClicked with the sun and hide icons, so that handler has to branch
    // on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five menu icons (express, weather, picture, time, clock) all forward to onMenuClicked,
    // which has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
    viewExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
    viewPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
    viewClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDiaryActivity target = this.target;
    // A second call, or any call after a previous unbind, fails here instead of hitting a null
    // view* field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, the binding
    // counts as already cleared.
    this.target = null;

    // Only the fields assigned in the constructor are reset; the view* fields are handled
    // separately below because the activity does not hold them.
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

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; each view* field is then nulled to drop this binding's own reference.
    viewLaugh.setOnClickListener(null);
    viewLaugh = null;
    viewSpit.setOnClickListener(null);
    viewSpit = null;
    viewFrown.setOnClickListener(null);
    viewFrown = null;
    viewDepress.setOnClickListener(null);
    viewDepress = null;
    viewCry.setOnClickListener(null);
    viewCry = null;
    viewSun.setOnClickListener(null);
    viewSun = null;
    viewCloud.setOnClickListener(null);
    viewCloud = null;
    viewLittleRain.setOnClickListener(null);
    viewLittleRain = null;
    viewThunderstorm.setOnClickListener(null);
    viewThunderstorm = null;
    viewBigRain.setOnClickListener(null);
    viewBigRain = null;
    viewHiden.setOnClickListener(null);
    viewHiden = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExpress.setOnClickListener(null);
    viewExpress = null;
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewClock.setOnClickListener(null);
    viewClock = null;
  }
}
