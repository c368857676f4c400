/*
 * Connects OrderDetailsGoodView.ViewHolder to its row: the constructor finds the image and the
 * title, attribute, price and quantity text views, and unbind clears all five once, throwing if it
 * is called again.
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

public class OrderDetailsGoodView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodView.ViewHolder target;

  @UiThread
  public OrderDetailsGoodView$ViewHolder_ViewBinding(OrderDetailsGoodView.ViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the field, if its id is absent from the row or the view has another
    // type, so a layout change shows up as soon as a holder is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.order_details_good_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.order_details_good_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.order_details_good_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.order_details_good_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.order_details_good_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.number = null;
  }
}
