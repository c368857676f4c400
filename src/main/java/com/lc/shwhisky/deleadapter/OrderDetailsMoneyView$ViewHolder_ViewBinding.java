/*
 * Connects OrderDetailsMoneyView.ViewHolder to its row: the constructor finds the six amount text
 * views for goods, freight, coupon, red packet, discount and the paid sum, and unbind sets each of
 * them back to null.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderDetailsMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsMoneyView.ViewHolder target;

  @UiThread
  public OrderDetailsMoneyView$ViewHolder_ViewBinding(OrderDetailsMoneyView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field when the id is missing or is not a
    // TextView, so construction fails instead of leaving a half-bound holder.
    target.goods = Utils.findRequiredViewAsType(source, R.id.order_details_money_goods, "field 'goods'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.order_details_money_fright, "field 'fright'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.order_details_money_coupon, "field 'coupon'", TextView.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.order_details_money_pocket, "field 'pocket'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.order_details_money_discount, "field 'discount'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.order_details_money_pay, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsMoneyView.ViewHolder target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods = null;
    target.fright = null;
    target.coupon = null;
    target.pocket = null;
    target.discount = null;
    target.money = null;
  }
}
