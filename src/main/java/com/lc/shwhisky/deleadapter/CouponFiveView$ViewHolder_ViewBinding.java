/*
 * Binds the nine view fields of a CouponFiveView.ViewHolder to children of an inflated row by
 * resource id, and clears them again on unbind. The constructor must run before unbind. Unbind may
 * run once; a second call throws because the stored target is already null.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CouponFiveView$ViewHolder_ViewBinding implements Unbinder {
  private CouponFiveView.ViewHolder target;

  @UiThread
  public CouponFiveView$ViewHolder_ViewBinding(CouponFiveView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from source or the view there
    // has another type, so the row layout must contain all nine ids. Fields are matched by id, not
    // by name: money takes change_coupon_item1_bg and integral takes change_coupon_item1_ll.
    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_bg, "field 'money'", LinearLayout.class);
    target.changenow = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_changenow, "field 'changenow'", TextView.class);
    target.xhjf = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_xhjf, "field 'xhjf'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFiveView.ViewHolder target = this.target;
    // The null check makes a repeated unbind fail loudly instead of quietly clearing a holder that
    // is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so the check above rejects any later
    // call.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.changenow = null;
    target.xhjf = null;
    target.tvPrice = null;
    target.tvTips = null;
    target.tvJiFen = null;
    target.integral = null;
  }
}
