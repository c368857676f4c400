/*
 * Looks up the six views of an order-goods row in the inflated row view and stores them in the
 * fields of a MyOrderGoodView.ViewHolder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once, so a holder is fully filled or construction fails.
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

public class MyOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind runs, which marks the binding as
   * cleared.
   */
  private MyOrderGoodView.ViewHolder target;

  @UiThread
  public MyOrderGoodView$ViewHolder_ViewBinding(MyOrderGoodView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mOrderGoodPic = Utils.findRequiredViewAsType(source, R.id.order_good_pic, "field 'mOrderGoodPic'", ImageView.class);
    target.mOrderGoodGooddes = Utils.findRequiredViewAsType(source, R.id.order_good_gooddes, "field 'mOrderGoodGooddes'", TextView.class);
    target.mOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.order_good_price, "field 'mOrderGoodPrice'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.order_good_refund, "field 'refund'", TextView.class);
    target.mOrderGoodAttr = Utils.findRequiredViewAsType(source, R.id.order_good_attr, "field 'mOrderGoodAttr'", TextView.class);
    target.mOrderGoodNumber = Utils.findRequiredViewAsType(source, R.id.order_good_number, "field 'mOrderGoodNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderGoodView.ViewHolder target = this.target;
    // The reference is read, checked and nulled before the fields are cleared, so a second unbind
    // throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderGoodPic = null;
    target.mOrderGoodGooddes = null;
    target.mOrderGoodPrice = null;
    target.refund = null;
    target.mOrderGoodAttr = null;
    target.mOrderGoodNumber = null;
  }
}
