/*
 * Binds the store name and price text views of an InstructionsOrderView.ViewHolder by id and
 * clears both on unbind, which may run only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InstructionsOrderView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderView.ViewHolder target;

  @UiThread
  public InstructionsOrderView$ViewHolder_ViewBinding(InstructionsOrderView.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id, and the message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.instructions_order_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.instructions_order_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderView.ViewHolder target = this.target;
    // A repeat unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
  }
}
