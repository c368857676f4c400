/*
 * Resolves the thirteen views of ShopListView.ViewHolder from an inflated store row when
 * constructed, and nulls all of them in unbind, which may run once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopListView$ViewHolder_ViewBinding implements Unbinder {
  private ShopListView.ViewHolder target;

  @UiThread
  public ShopListView$ViewHolder_ViewBinding(ShopListView.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view whose type differs from the field's
    // makes construction fail.
    target.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    // Ids and names cross here: goshop takes shop_search_goshop1 as a TextView, and goshop1 takes
    // shop_search_goshop as a LinearLayout. Swapping either id fails the type check.
    target.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop'", TextView.class);
    target.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop1'", LinearLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    // shop1 to shop3 use the ids shop_search_good1 to good3 and must be RelativeLayouts.
    // ShopListView then reads child 0 of each as an ImageView and child 1 as a LinearLayout.
    target.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    target.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    target.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    target.iv_shop_type = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'iv_shop_type'", ImageView.class);
    target.sell_time_txt = Utils.findRequiredViewAsType(source, R.id.sell_time_txt, "field 'sell_time_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListView.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the holder no longer references the row's views after unbind.
    target.pic = null;
    target.name = null;
    target.attention = null;
    target.goshop = null;
    target.goshop1 = null;
    target.distance = null;
    target.goods = null;
    target.shop1 = null;
    target.shop2 = null;
    target.shop3 = null;
    target.navigation = null;
    target.iv_shop_type = null;
    target.sell_time_txt = null;
  }
}
