/*
 * Butter Knife binding for CarShopView. The constructor looks up the check area, the check box,
 * the shop name, the coupon label, the background and the three wholesaler price views in source,
 * and assigns them to the target's nine fields. unbind sets the same nine fields to null, so the
 * holder no longer references the views.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CheckView;

/**
 * Binds the views of CarShopView by id.
 */
public class CarShopView_ViewBinding implements Unbinder {
  private CarShopView target;

  @UiThread
  public CarShopView_ViewBinding(CarShopView target, View source) {
    this.target = target;

    // layout is bound as a plain View, so its actual layout class does not matter. Every other
    // view must match its declared type, or findRequiredViewAsType throws.
    target.layout = Utils.findRequiredViewAsType(source, R.id.car_shop_check_layout, "field 'layout'", View.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_check, "field 'check'", CheckView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_shop_name, "field 'name'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.car_shop_coupon, "field 'coupon'", TextView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.car_shop_llbg, "field 'llbg'", RelativeLayout.class);
    target.wholesaler_ll = Utils.findRequiredViewAsType(source, R.id.wholesaler_ll, "field 'wholesaler_ll'", LinearLayout.class);
    target.wholesaler_price_txt = Utils.findRequiredViewAsType(source, R.id.wholesaler_price_txt, "field 'wholesaler_price_txt'", TextView.class);
    target.wholesaler_price_title_txt = Utils.findRequiredViewAsType(source, R.id.wholesaler_price_title_txt, "field 'wholesaler_price_title_txt'", TextView.class);
    target.wholesaler_right_btn = Utils.findRequiredViewAsType(source, R.id.wholesaler_right_btn, "field 'wholesaler_right_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShopView target = this.target;
    // this.target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.check = null;
    target.name = null;
    target.coupon = null;
    target.llbg = null;
    target.wholesaler_ll = null;
    target.wholesaler_price_txt = null;
    target.wholesaler_price_title_txt = null;
    target.wholesaler_right_btn = null;
  }
}
