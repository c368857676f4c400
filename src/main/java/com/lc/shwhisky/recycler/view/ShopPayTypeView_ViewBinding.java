/*
 * Finds the recyclerView, zxzf and hdfk views of a ShopPayTypeView in the source view by id,
 * checks each against its expected class, and assigns it to the holder's field. Unbind sets all
 * three fields to null. The target reference is cleared before the fields, so a second unbind
 * throws IllegalStateException rather than touching a released holder.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopPayTypeView_ViewBinding implements Unbinder {
  private ShopPayTypeView target;

  @UiThread
  public ShopPayTypeView_ViewBinding(ShopPayTypeView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pay_type_rec, "field 'recyclerView'", RecyclerView.class);
    target.zxzf = Utils.findRequiredViewAsType(source, R.id.pay_type_zxzf, "field 'zxzf'", TextView.class);
    target.hdfk = Utils.findRequiredViewAsType(source, R.id.pay_type_hdfk, "field 'hdfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zxzf = null;
    target.hdfk = null;
  }
}
