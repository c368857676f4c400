/*
 * Generated ButterKnife binding for OrderPublicView. The constructor finds twelve views in the row
 * by id and assigns them to the holder's package-private fields, and unbind nulls them again. load
 * and the listeners it installs read these fields, so they would hit null views if load ran after
 * unbind.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderPublicView_ViewBinding implements Unbinder {
  private OrderPublicView target;

  @UiThread
  public OrderPublicView_ViewBinding(OrderPublicView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when an id is absent from the layout or its view
    // has a different type, so the layout, the holder's field types and these lines must stay in
    // step.
    target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
    target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
    target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_hb = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tv_hb'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPublicView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; the view objects
    // themselves are left untouched.
    target.couponAndPocket = null;
    target.minmoney = null;
    target.pocket = null;
    target.allmoney = null;
    target.fright = null;
    target.coupon = null;
    target.redpocket = null;
    target.discount = null;
    target.tv_yhq = null;
    target.tv_hb = null;
    target.tvAllprice = null;
    target.message = null;
  }
}
