/*
 * Connects a SHWShopOneImageView.ViewHolder to its single image view by id, and unbind clears that
 * field again; ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class SHWShopOneImageView$ViewHolder_ViewBinding implements Unbinder {
  private SHWShopOneImageView.ViewHolder target;

  @UiThread
  public SHWShopOneImageView$ViewHolder_ViewBinding(SHWShopOneImageView.ViewHolder target,
      View source) {
    this.target = target;

    target.shop_item_oneimage = Utils.findRequiredViewAsType(source, R.id.shop_item_oneimage, "field 'shop_item_oneimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHWShopOneImageView.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_item_oneimage = null;
  }
}
