/*
 * Finds all twelve views that SingleOrderPublicView.load uses inside the row's source view, each
 * by resource id and checked against its widget class, and stores them in the holder's fields.
 * Binding must finish before load runs, because load dereferences every field without null checks.
 * Unbind sets each field back to null.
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

public class SingleOrderPublicView_ViewBinding implements Unbinder {
  private SingleOrderPublicView target;

  @UiThread
  public SingleOrderPublicView_ViewBinding(SingleOrderPublicView target, View source) {
    this.target = target;

    target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
    // minmoney and pocket are the RelativeLayout rows that receive the coupon and red-packet click
    // listeners in load.
    target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", TextView.class);
    // coupon, redpocket and discount are bound as LinearLayout because load treats their second
    // child as the TextView for the amount.
    target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
    target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvHb = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tvHb'", TextView.class);
    // message is the only editable view, and load hangs its TextWatcher on it.
    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderPublicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of nulling the fields twice.
    this.target = null;

    target.couponAndPocket = null;
    target.minmoney = null;
    target.pocket = null;
    target.allmoney = null;
    target.fright = null;
    target.coupon = null;
    target.redpocket = null;
    target.discount = null;
    target.tvAllprice = null;
    target.tvYhq = null;
    target.tvHb = null;
    target.message = null;
  }
}
