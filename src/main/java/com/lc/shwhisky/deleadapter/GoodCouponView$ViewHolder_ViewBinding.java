/*
 * Binds GoodCouponView.ViewHolder to its layout: the constructor finds the RelativeLayout
 * good_coupon_lq and the three LinearLayouts good_coupon_l1 to l3 by id, casting each to its field
 * type, and unbind nulls all four fields.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodCouponView$ViewHolder_ViewBinding implements Unbinder {
  private GoodCouponView.ViewHolder target;

  @UiThread
  public GoodCouponView$ViewHolder_ViewBinding(GoodCouponView.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view stops binding with an exception that names the field from
    // this description.
    target.lq = Utils.findRequiredViewAsType(source, R.id.good_coupon_lq, "field 'lq'", RelativeLayout.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l3, "field 'l3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCouponView.ViewHolder target = this.target;
    // Since target is set to null before the fields are cleared, a second unbind throws
    // IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lq = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
  }
}
