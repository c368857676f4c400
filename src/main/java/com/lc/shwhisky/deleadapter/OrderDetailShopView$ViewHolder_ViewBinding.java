/*
 * Connects OrderDetailShopView.ViewHolder to its row by finding the shop logo image and the shop
 * name text, and detaches both in unbind, which may run only once.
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

public class OrderDetailShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailShopView.ViewHolder target;

  @UiThread
  public OrderDetailShopView$ViewHolder_ViewBinding(OrderDetailShopView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.order_detail_shop_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_detail_shop_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
  }
}
