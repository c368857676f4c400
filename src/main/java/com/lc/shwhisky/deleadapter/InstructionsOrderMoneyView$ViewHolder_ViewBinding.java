/*
 * Binds the five amount text views of an InstructionsOrderMoneyView.ViewHolder by looking each one
 * up by id in the row's root view, and clears them again on unbind. The constructor must run
 * before the holder's fields are read, and unbind may run only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InstructionsOrderMoneyView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that marks the binding as cleared.
   */
  private InstructionsOrderMoneyView.ViewHolder target;

  @UiThread
  public InstructionsOrderMoneyView$ViewHolder_ViewBinding(InstructionsOrderMoneyView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, and the message names the field.
    target.goods = Utils.findRequiredViewAsType(source, R.id.instructions_money_goods, "field 'goods'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.instructions_money_coupon, "field 'coupon'", TextView.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.instructions_money_pocket, "field 'pocket'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.instructions_money_jf, "field 'jf'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.instructions_money_pay, "field 'pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderMoneyView.ViewHolder target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods = null;
    target.coupon = null;
    target.pocket = null;
    target.jf = null;
    target.pay = null;
  }
}
