/*
 * Binds the bt_agree Button of a WebProtocolActivity to its btAgree field when constructed, and
 * clears that field on unbind; the one-argument constructor searches the activity window's decor
 * view for the button.
 */
package com.jalvivan.diary.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.diary.R;

public class WebProtocolActivity_ViewBinding implements Unbinder {
  private WebProtocolActivity target;

  public WebProtocolActivity_ViewBinding(WebProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebProtocolActivity_ViewBinding(WebProtocolActivity target, View source) {
    this.target = target;

    target.btAgree = Utils.findRequiredViewAsType(source, R.id.bt_agree, "field 'btAgree'", Button.class);
  }

  @Override
  public void unbind() {
    WebProtocolActivity target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAgree = null;
  }
}
