/*
 * Looks up the five views of ShopHomeGoodsScreenView.ViewHolder in the inflated filter bar when
 * constructed, and nulls them in unbind. The target is held until then, and unbind may run only
 * once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopHomeGoodsScreenView$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeGoodsScreenView.ViewHolder target;

  @UiThread
  public ShopHomeGoodsScreenView$ViewHolder_ViewBinding(ShopHomeGoodsScreenView.ViewHolder target,
      View source) {
    this.target = target;

    // The expected types differ per id: one ImageView, two TextViews and two LinearLayouts. A view
    // of any other type makes its lookup fail.
    target.newview_screen_one_from_home = Utils.findRequiredViewAsType(source, R.id.newview_screen_one_from_home, "field 'newview_screen_one_from_home'", ImageView.class);
    target.newshop_allgood_volume_home = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_volume_home, "field 'newshop_allgood_volume_home'", TextView.class);
    target.newshop_allgood_multiple_home = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_multiple_home, "field 'newshop_allgood_multiple_home'", TextView.class);
    target.newshop_allgood_layout_home = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_home, "field 'newshop_allgood_layout_home'", LinearLayout.class);
    target.newshop_allgood_layout_iamge_home = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge_home, "field 'newshop_allgood_layout_iamge_home'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeGoodsScreenView.ViewHolder target = this.target;
    // target serves as the bound flag. The first unbind nulls it before clearing the fields, so a
    // second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newview_screen_one_from_home = null;
    target.newshop_allgood_volume_home = null;
    target.newshop_allgood_multiple_home = null;
    target.newshop_allgood_layout_home = null;
    target.newshop_allgood_layout_iamge_home = null;
  }
}
