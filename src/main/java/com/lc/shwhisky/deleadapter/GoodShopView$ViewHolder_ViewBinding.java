/*
 * Connects the shop row's holder to its logo image and its title, count and enter text views, and
 * clears all four on unbind. Each lookup must find its id with the stated type, or the constructor
 * throws. A second unbind throws because the target is already null.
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

public class GoodShopView$ViewHolder_ViewBinding implements Unbinder {
  private GoodShopView.ViewHolder target;

  @UiThread
  public GoodShopView$ViewHolder_ViewBinding(GoodShopView.ViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.good_shop_logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.good_shop_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.good_shop_number, "field 'number'", TextView.class);
    // enter is a TextView and takes the tap in the adapter.
    target.enter = Utils.findRequiredViewAsType(source, R.id.good_shop_enter, "field 'enter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.logo = null;
    target.title = null;
    target.number = null;
    target.enter = null;
  }
}
