/*
 * Connects ContentActivity to its layout: the content text view and back icon are found and stored
 * in the activity's fields, and the icon's clicks go to onViewClicked through a debouncing
 * listener; unbind clears the fields and the listener.
 */
package com.jalvivan.diary.ui.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View viewBack;

  public ContentActivity_ViewBinding(ContentActivity target) {
    // The decor view is the search root, so the content view must be set first, as
    // ContentActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    // unbind works once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.ivBack = null;

    // Dropping the listener ends the icon's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
