/*
 * Connects the endorsement row's holder to its two text views and later releases them. The
 * constructor looks up each view by id and stores it in the holder, and unbind clears those fields
 * and the stored target.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodEndorsementView$ViewHolder_ViewBinding implements Unbinder {
  private GoodEndorsementView.ViewHolder target;

  @UiThread
  public GoodEndorsementView$ViewHolder_ViewBinding(GoodEndorsementView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView, so a
    // layout change shows up as soon as a holder is built.
    target.money = Utils.findRequiredViewAsType(source, R.id.good_endorsement_money, "field 'money'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.good_endorsement_share, "field 'share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEndorsementView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.share = null;
  }
}
