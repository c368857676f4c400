/*
 * Generated ButterKnife binding for OrderPayTypeView: the constructor looks up two views in the
 * inflated row and stores them in the holder's fields, and unbind clears them so the holder no
 * longer refers to the views.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderPayTypeView_ViewBinding implements Unbinder {
  private OrderPayTypeView target;

  @UiThread
  public OrderPayTypeView_ViewBinding(OrderPayTypeView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or its view
    // has another type.
    target.type = Utils.findRequiredViewAsType(source, R.id.car_order_shop_type, "field 'type'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayTypeView target = this.target;
    // A second unbind call throws here, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.llMain = null;
  }
}
