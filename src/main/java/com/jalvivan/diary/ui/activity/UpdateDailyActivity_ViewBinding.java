/*
 * Connects an UpdateDailyActivity's views to its fields and routes their clicks to its handler
 * methods. The two-argument constructor looks up each view under a root view and stores a typed
 * reference in the activity's matching field. For each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener that forwards to onMoodClicked,
 * onWeatherClicked, onViewClicked or onMenuClicked. unbind undoes all of this: it clears the
 * activity's fields and detaches every listener, and a second call throws.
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
 * Implements Unbinder so the owner can release every binding through that interface's single
 * unbind call.
 */
public class UpdateDailyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that it has
   * already run.
   */
  private UpdateDailyActivity target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can reach it
   * again to remove the listener; views bound only to a field, such as tv_date, get no such field.
   */
  private View view2131296394;

  private View view2131296340;

  private View view2131296387;

  private View view2131296358;

  private View view2131296316;

  private View view2131296389;

  private View view2131296390;

  private View view2131296383;

  private View view2131296386;

  private View view2131296382;

  private View view2131296373;

  private View view2131296624;

  private View view2131296368;

  private View view2131296640;

  private View view2131296380;

  private View view2131296627;

  private View view2131296371;

  private View view2131296377;

  public UpdateDailyActivity_ViewBinding(UpdateDailyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the activity's content must already be set, or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence, and the first missing or wrongly typed view throws and
   * leaves the later activity fields unset. target is final because the anonymous listeners below
   * capture it.
   */
  public UpdateDailyActivity_ViewBinding(final UpdateDailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
    // castView checks the found view against ImageView and throws with the field description if it
    // is another class, so a layout mismatch fails here rather than at a later use.
    target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
    // Kept here because unbind clears the activity's iv_laugh field before it removes listeners.
    view2131296394 = view;
    // The library gates doClick with a flag shared by all its debouncing listeners, so a rapid
    // second tap, even on a different bound view, is dropped until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five mood icons share onMoodClicked and pass the tapped view as p0, which the
        // handler can use to tell them apart, for example by id.
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
    target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
    target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
    target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
    target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoodClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
    target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_sun is the only view with two handlers: one tap runs onViewClicked and then
        // onWeatherClicked, in that order, so any state the first sets is already visible to the
        // second.
        target.onViewClicked(p0);
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
    target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The other four weather icons call only onWeatherClicked.
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
    target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
    target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
    target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and keep no private reference,
    // since unbind has no listener to remove from them.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_diary_content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'et_diary_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
    target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
    // iv_weaher is a display field; the iv_weather id bound further down is a separate menu button
    // routed to onMenuClicked.
    target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.iv_mood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
    target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and the menu icons below get only a listener and fill no activity field, so the
    // activity reaches them only through the view passed to its handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five menu icons share onMenuClicked, which receives the tapped view so it can choose the
    // action.
    view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDailyActivity target = this.target;
    // Reading target into a local and throwing on null makes unbind single-use: a second call
    // raises IllegalStateException instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference here is what marks the bindings as cleared for any later
    // call.
    this.target = null;

    // Nulls all 20 fields the constructor set, so the activity stops holding its views after
    // unbinding; code that reads these fields afterwards sees null.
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
    target.et_diary_content = null;
    target.iv_hiden = null;
    target.ll_diary_decorate = null;
    target.iv_weaher = null;
    target.tv_weather = null;
    target.iv_mood = null;
    target.tv_mood = null;
    target.tv_time = null;
    target.tv_save = null;

    // Removes each of the 18 listeners and forgets its view; the listeners capture the activity,
    // so leaving them attached would keep it reachable from the views.
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    // Last removal; after this no bound view calls back into the activity.
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
