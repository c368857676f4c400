/*
 * Wires the logo, name, address and distance views of a SearchShopAdapter row holder when it is
 * constructed, and clears all four on unbind. The holder's ButterKnife.bind call reaches this
 * class by the holder's binary name plus _ViewBinding.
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

public class SearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchShopAdapter.ViewHolder target;

  @UiThread
  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when its id is absent from search_shop_item or the view
    // is of another type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.search_shop_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.search_shop_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.search_shop_address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.search_shop_distance, "field 'distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.logo = null;
    target.name = null;
    target.address = null;
    target.distance = null;
  }
}
