/*
 * Binds the activity's layout views to its fields and routes their clicks to its handler methods,
 * then undoes both in unbind. The constructor looks up each view by id under a source view, stores
 * it on the target, and for clickable ones keeps the view in a private field and attaches a
 * listener that forwards to onViewClicked, onMoodClicked, onWeatherClicked or onMenuClicked.
 * unbind clears the target's fields, detaches every stored listener and drops the target, so it
 * must come after the constructor and may run only once.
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

/**
 * Implements Butter Knife's Unbinder so the activity can hold this object and release every
 * binding through one unbind call.
 */
public class WriteShortHandActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to detect a second call.
     */
    private WriteShortHandActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can remove it. For
     * tv_save, iv_back, tv_commently_used and the five menu icons this is the only reference,
     * because the target has no field for them.
     */
    private View view7f08069f;
    private View view7f080348;
    private View view7f080305;
    private View view7f080189;
    private View view7f0801a8;
    private View view7f0801cc;
    private View view7f080244;
    private View view7f080239;
    private View view7f0801fc;
    private View view7f080213;
    private View view7f080231;
    private View view7f080677;
    private View view7f0800b2;
    private View view7f0805cc;
    private View view7f080528;
    private View view7f08022b;
    private View view7f080229;
    private View view7f080324;
    private View view7f080257;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window; the
     * layout must already be set on the activity, or the required lookups below throw.
     */
    public WriteShortHandActivity_ViewBinding(WriteShortHandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id not found, or a view of the wrong class, makes Butter Knife throw
     * IllegalStateException with the quoted description; bindings made before that point stay on
     * the target.
     */
    public WriteShortHandActivity_ViewBinding(final WriteShortHandActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, so the untyped view can be kept in a field
        // after it is cast for the target.
        View view;
        // Finds and casts in one call; the quoted text only feeds the error message if the lookup
        // fails.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.et_diary_content = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'et_diary_content'", EditText.class);
        // Found untyped first because the same view is needed both cast, for the field, and plain,
        // for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.iv_hiden, "field 'iv_hiden' and method 'onViewClicked'");
        target.iv_hiden = Utils.castView(view, R.id.iv_hiden, "field 'iv_hiden'", ImageView.class);
        view7f08069f = view;
        // Butter Knife's debouncing listener drops a click that arrives before the main thread has
        // posted its re-enable step, and that flag is shared by all such listeners, so a fast tap
        // on another bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the handler can branch on its id.
                target.onViewClicked(v);
            }
        });
        // Display-only views: bound to fields with no listener, so unbind only nulls them.
        target.ll_diary_decorate = Utils.findRequiredViewAsType(source, R.id.ll_diary_decorate, "field 'll_diary_decorate'", LinearLayout.class);
        target.iv_weaher = Utils.findRequiredViewAsType(source, R.id.iv_weaher, "field 'iv_weaher'", ImageView.class);
        target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        target.iv_mood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
        target.tv_mood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tv_mood'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The five mood icons share onMoodClicked; since all of them call the same method, the
        // handler can only tell them apart through v.
        view = Utils.findRequiredView(source, R.id.iv_laugh, "field 'iv_laugh' and method 'onMoodClicked'");
        target.iv_laugh = Utils.castView(view, R.id.iv_laugh, "field 'iv_laugh'", ImageView.class);
        view7f08022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoodClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_spit, "field 'iv_spit' and method 'onMoodClicked'");
        target.iv_spit = Utils.castView(view, R.id.iv_spit, "field 'iv_spit'", ImageView.class);
        view7f080229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoodClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_frown, "field 'iv_frown' and method 'onMoodClicked'");
        target.iv_frown = Utils.castView(view, R.id.iv_frown, "field 'iv_frown'", ImageView.class);
        view7f080189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoodClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_depress, "field 'iv_depress' and method 'onMoodClicked'");
        target.iv_depress = Utils.castView(view, R.id.iv_depress, "field 'iv_depress'", ImageView.class);
        view7f080213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoodClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cry, "field 'iv_cry' and method 'onMoodClicked'");
        target.iv_cry = Utils.castView(view, R.id.iv_cry, "field 'iv_cry'", ImageView.class);
        view7f0801fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoodClicked(v);
            }
        });
        // This icon fires two handlers in order, onViewClicked then onWeatherClicked, on every
        // click; both see the same view.
        view = Utils.findRequiredView(source, R.id.iv_sun, "field 'iv_sun', method 'onViewClicked', and method 'onWeatherClicked'");
        target.iv_sun = Utils.castView(view, R.id.iv_sun, "field 'iv_sun'", ImageView.class);
        view7f080257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                target.onWeatherClicked(v);
            }
        });
        // The other four weather icons call only onWeatherClicked, unlike iv_sun.
        view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'iv_cloud' and method 'onWeatherClicked'");
        target.iv_cloud = Utils.castView(view, R.id.iv_cloud, "field 'iv_cloud'", ImageView.class);
        view7f080528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeatherClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_little_rain, "field 'iv_little_rain' and method 'onWeatherClicked'");
        target.iv_little_rain = Utils.castView(view, R.id.iv_little_rain, "field 'iv_little_rain'", ImageView.class);
        view7f080677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeatherClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_thunderstorm, "field 'iv_thunderstorm' and method 'onWeatherClicked'");
        target.iv_thunderstorm = Utils.castView(view, R.id.iv_thunderstorm, "field 'iv_thunderstorm'", ImageView.class);
        view7f0805cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeatherClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_big_rain, "field 'iv_big_rain' and method 'onWeatherClicked'");
        target.iv_big_rain = Utils.castView(view, R.id.iv_big_rain, "field 'iv_big_rain'", ImageView.class);
        view7f0800b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeatherClicked(v);
            }
        });
        // The field name rv_color differs from the id it is bound to, rv_commonly_used; the
        // message names the field, not the id.
        target.rv_color = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rv_color'", RecyclerView.class);
        target.et_diary_title = Utils.findRequiredViewAsType(source, R.id.et_diary_title, "field 'et_diary_title'", EditText.class);
        // Click-only views: there is no target field, so the view field just below is the only
        // handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f080348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f080239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commently_used, "method 'onViewClicked'");
        view7f080305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five menu icons share onMenuClicked and, like the views above, have no target field.
        view = Utils.findRequiredView(source, R.id.iv_express, "method 'onMenuClicked'");
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weather, "method 'onMenuClicked'");
        view7f080244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onMenuClicked'");
        view7f0801a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_time, "method 'onMenuClicked'");
        view7f080231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onMenuClicked'");
        view7f080324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can be cleared through it after this.target is set
        // to null.
        WriteShortHandActivity target = this.target;
        // A second unbind reaches here with target null and throws instead of clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity holds no views after unbind.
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
        target.et_diary_title = null;

        // Each anonymous listener captures target, so detaching it stops the views from keeping
        // the activity reachable; every view field is then dropped.
        view7f08069f.setOnClickListener(null);
        view7f08069f = null;
        view7f08022b.setOnClickListener(null);
        view7f08022b = null;
        view7f080229.setOnClickListener(null);
        view7f080229 = null;
        view7f080189.setOnClickListener(null);
        view7f080189 = null;
        view7f080213.setOnClickListener(null);
        view7f080213 = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
        view7f080257.setOnClickListener(null);
        view7f080257 = null;
        view7f080528.setOnClickListener(null);
        view7f080528 = null;
        view7f080677.setOnClickListener(null);
        view7f080677 = null;
        view7f0805cc.setOnClickListener(null);
        view7f0805cc = null;
        view7f0800b2.setOnClickListener(null);
        view7f0800b2 = null;
        view7f080348.setOnClickListener(null);
        view7f080348 = null;
        view7f080239.setOnClickListener(null);
        view7f080239 = null;
        view7f080305.setOnClickListener(null);
        view7f080305 = null;
        view7f0801cc.setOnClickListener(null);
        view7f0801cc = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;
        view7f0801a8.setOnClickListener(null);
        view7f0801a8 = null;
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
        view7f080324.setOnClickListener(null);
        view7f080324 = null;
    }
}
