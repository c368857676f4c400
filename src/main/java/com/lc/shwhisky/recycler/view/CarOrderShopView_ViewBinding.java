/*
 * Butter Knife binding for CarOrderShopView. The constructor finds the shop logo, the shop name
 * and the ll container in source and stores them on the target, and unbind sets those three fields
 * back to null.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of CarOrderShopView by id.
 */
public class CarOrderShopView_ViewBinding implements Unbinder {
  private CarOrderShopView target;

  @UiThread
  public CarOrderShopView_ViewBinding(CarOrderShopView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.shop = Utils.findRequiredViewAsType(source, R.id.car_order_shop_logo, "field 'shop'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_order_shop_name, "field 'name'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOrderShopView target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.name = null;
    target.ll = null;
  }
}
