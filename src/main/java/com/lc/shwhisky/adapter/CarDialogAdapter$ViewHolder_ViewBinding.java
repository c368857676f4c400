/*
 * Wires one cart-dialog row's views into a CarDialogAdapter.ViewHolder and releases them again.
 * The constructor looks up each child of source by id, checks its type and stores it in the
 * matching holder field. Utils.findRequiredView throws if an id is absent, so a layout change
 * fails at bind time rather than with a later null. unbind() nulls every field so the holder stops
 * referencing the views.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CheckView;

public class CarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarDialogAdapter.ViewHolder target;

  @UiThread
  public CarDialogAdapter$ViewHolder_ViewBinding(CarDialogAdapter.ViewHolder target, View source) {
    // Kept so unbind() can find the holder; setting it to null there is what marks the bindings as
    // released.
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.car_shop_bottom_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_min, "field 'minus'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_add, "field 'add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDialogAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.check = null;
    target.image = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.minus = null;
    target.number = null;
    target.add = null;
  }
}
