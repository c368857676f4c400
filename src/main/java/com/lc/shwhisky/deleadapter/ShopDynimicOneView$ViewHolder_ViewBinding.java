/*
 * Connects ShopDynimicOneView.ViewHolder to its layout. The constructor finds
 * shop_dynimic_title_tv in the row view and stores it in the holder's title field, throwing if the
 * view is missing or is not a TextView. unbind clears that field and throws if it is called a
 * second time.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopDynimicOneView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicOneView.ViewHolder target;

  @UiThread
  public ShopDynimicOneView$ViewHolder_ViewBinding(ShopDynimicOneView.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.shop_dynimic_title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicOneView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
