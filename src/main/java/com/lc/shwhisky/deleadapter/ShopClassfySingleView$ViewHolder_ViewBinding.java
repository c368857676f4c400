/*
 * Wires the title TextView of a ShopClassfySingleView row holder when it is constructed, and nulls
 * it on unbind. ButterKnife.bind in the holder finds this class by the holder's binary name plus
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

public class ShopClassfySingleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfySingleView.ViewHolder target;

  @UiThread
  public ShopClassfySingleView$ViewHolder_ViewBinding(ShopClassfySingleView.ViewHolder target, View source) {
    this.target = target;

    // This fails with an exception when shop_classfy_single_item_title is absent from the layout
    // or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_classfy_single_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfySingleView.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
