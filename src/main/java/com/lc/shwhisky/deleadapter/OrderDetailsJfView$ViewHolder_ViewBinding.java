/*
 * Connects OrderDetailsJfView.ViewHolder to its row by finding the shop text and the points text,
 * and clears both in unbind, which throws on a second call.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderDetailsJfView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsJfView.ViewHolder target;

  @UiThread
  public OrderDetailsJfView$ViewHolder_ViewBinding(OrderDetailsJfView.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field named.
    target.shop = Utils.findRequiredViewAsType(source, R.id.order_details_jf_shop, "field 'shop'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.order_details_jf_number, "field 'jf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsJfView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.jf = null;
  }
}
