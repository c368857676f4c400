/*
 * Looks up the child views of one inflated collage-shop row and stores them in the fields of a
 * CollageShopView.ViewHolder, then clears those fields again on unbind. The constructor fills both
 * halves of the row: the fields ending in 1 or without a suffix serve the first product, and the
 * fields ending in 2 serve the second. The constructor must run before the adapter binds data.
 * unbind may be called only once, and the holder's fields are null after it.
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

public class CollageShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private CollageShopView.ViewHolder target;

  @UiThread
  public CollageShopView$ViewHolder_ViewBinding(CollageShopView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money, "field 'price1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title, "field 'title1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number, "field 'number1'", TextView.class);
    target.mItemBigmoney = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney, "field 'mItemBigmoney'", TextView.class);
    target.mItemP = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p, "field 'mItemP'", ImageView.class);
    target.mItemPS = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps, "field 'mItemPS'", RelativeLayout.class);
    target.numberiv = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv, "field 'numberiv'", ImageView.class);
    target.numberiv2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv2, "field 'numberiv2'", ImageView.class);
    // bg1 wraps the whole first product, so the adapter can hide that half by hiding this one
    // view.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic2, "field 'pic2'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title2, "field 'title2'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number2, "field 'number2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money2, "field 'price2'", TextView.class);
    target.mItemBigmoney2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney2, "field 'mItemBigmoney2'", TextView.class);
    target.mItemP2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p2, "field 'mItemP2'", ImageView.class);
    target.mItemPS2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps2, "field 'mItemPS2'", RelativeLayout.class);
    // bg2 is the matching container for the second product.
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item2, "field 'bg2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so that the field can be nulled before the views are released.
    CollageShopView.ViewHolder target = this.target;
    // A second call finds target already null and fails here, so the holder is never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the widgets be collected even if the holder object itself
    // lives on.
    target.pic1 = null;
    target.price1 = null;
    target.title1 = null;
    target.number1 = null;
    target.mItemBigmoney = null;
    target.mItemP = null;
    target.mItemPS = null;
    target.numberiv = null;
    target.numberiv2 = null;
    target.bg1 = null;
    target.pic2 = null;
    target.title2 = null;
    target.number2 = null;
    target.price2 = null;
    target.mItemBigmoney2 = null;
    target.mItemP2 = null;
    target.mItemPS2 = null;
    target.bg2 = null;
  }
}
