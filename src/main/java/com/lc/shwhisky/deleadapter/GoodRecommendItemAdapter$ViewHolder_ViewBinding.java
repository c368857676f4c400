/*
 * Connects the recommended-goods holder to its picture, title, price, clickable container and a
 * second image, and clears all five on unbind. img_noshop is looked up as an ImageView, ll_main as
 * a LinearLayout and the rest as TextView or ImageView, and any mismatch or missing id throws
 * during construction. Once unbound, the binding throws if unbind is called again.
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

public class GoodRecommendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendItemAdapter.ViewHolder target;

  @UiThread
  public GoodRecommendItemAdapter$ViewHolder_ViewBinding(GoodRecommendItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // llMain is the view that takes the tap in the adapter, so it must exist in the layout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.imgNoShop = Utils.findRequiredViewAsType(source, R.id.img_noshop, "field 'imgNoShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind fails fast.
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llMain = null;
    target.imgNoShop = null;
  }
}
