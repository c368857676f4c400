/*
 * Binds the seven views of an AfterSaleAdapter.ViewHolder by id, one TextView or ImageView each,
 * and releases them in unbind.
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

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or the view has another type, so
    // the layout must hold all seven.
    target.shop = Utils.findRequiredViewAsType(source, R.id.after_sale_shop, "field 'shop'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.after_sale_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.after_sale_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.after_sale_attr, "field 'attr'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.after_sale_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.after_sale_price, "field 'price'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.after_sale_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.shop = null;
    target.image = null;
    target.title = null;
    target.attr = null;
    target.number = null;
    target.price = null;
    target.state = null;
  }
}
