/*
 * Looks up the child views of one coupon row and stores them in a CollageView.ViewHolder, then
 * clears them again on unbind. Each lookup throws if its id is missing from source or the view has
 * another class. unbind works once; a second call throws IllegalStateException.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CheckView;

public class CollageView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CollageView.ViewHolder target;

  @UiThread
  public CollageView$ViewHolder_ViewBinding(CollageView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is declared as a plain View, so it is looked up without a type cast.
    target.checkLayout = Utils.findRequiredView(source, R.id.coupon_item_layout, "field 'checkLayout'");
    // check is the project's CheckView, which the adapter ticks in delete mode.
    target.check = Utils.findRequiredViewAsType(source, R.id.coupon_item_check, "field 'check'", CheckView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.coupon_item_bg, "field 'bg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.coupon_item_money, "field 'money'", TextView.class);
    target.mjmoney = Utils.findRequiredViewAsType(source, R.id.coupon_item_mjmoney, "field 'mjmoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.coupon_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.coupon_item_time, "field 'time'", TextView.class);
    target.usenow = Utils.findRequiredViewAsType(source, R.id.coupon_item_usenow, "field 'usenow'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_lefttop = Utils.findRequiredViewAsType(source, R.id.img_lefttop, "field 'img_lefttop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are released, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.bg = null;
    target.money = null;
    target.mjmoney = null;
    target.title = null;
    target.time = null;
    target.usenow = null;
    target.img_bg = null;
    target.img_lefttop = null;
  }
}
