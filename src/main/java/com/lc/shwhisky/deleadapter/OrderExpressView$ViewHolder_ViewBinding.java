/*
 * Connects OrderExpressView.ViewHolder to its row: the constructor finds the order number, order
 * time and note text views, and unbind clears all three, which it can do only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  private OrderExpressView.ViewHolder target;

  @UiThread
  public OrderExpressView$ViewHolder_ViewBinding(OrderExpressView.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field named if the id is not found or is not a TextView.
    target.number = Utils.findRequiredViewAsType(source, R.id.order_express_number, "field 'number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_express_time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.order_express_message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExpressView.ViewHolder target = this.target;
    // A repeated unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.time = null;
    target.message = null;
  }
}
