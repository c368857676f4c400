/*
 * Wires the title TextView of a ShopAllGoodView row holder when it is constructed, and nulls it on
 * unbind. ButterKnife.bind in the holder locates this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopAllGoodView$ViewHolder_ViewBinding implements Unbinder {
  private ShopAllGoodView.ViewHolder target;

  @UiThread
  public ShopAllGoodView$ViewHolder_ViewBinding(ShopAllGoodView.ViewHolder target, View source) {
    this.target = target;

    // This fails with an exception when shop_all_good_item_title is missing from the layout or is
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_all_good_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllGoodView.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
