/*
 * Connects the fields of InteGlideGoodAdapter.ViewHolder to the views of an inflated row, and
 * later clears them. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's class name and calls the constructor, which looks up each view by id. unbind drops the
 * references again and can succeed only once per binding.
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

public class InteGlideGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private InteGlideGoodAdapter.ViewHolder target;

  @UiThread
  public InteGlideGoodAdapter$ViewHolder_ViewBinding(InteGlideGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws IllegalStateException, naming the field from the
    // quoted description, if the id is absent from source or the view is not of the given class.
    // The row layout must therefore contain all 21 ids.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.sjiv2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv2, "field 'sjiv2'", ImageView.class);
    target.sjiv1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv1, "field 'sjiv1'", ImageView.class);
    target.dh1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh1, "field 'dh1'", TextView.class);
    target.int1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int, "field 'int1'", TextView.class);
    target.int2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int2, "field 'int2'", TextView.class);
    target.jf1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf1, "field 'jf1'", TextView.class);
    target.jf2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf2, "field 'jf2'", TextView.class);
    target.sq1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq, "field 'sq1'", TextView.class);
    target.sq2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq2, "field 'sq2'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price1, "field 'price1'", TextView.class);
    target.tilte2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_title2, "field 'tilte2'", TextView.class);
    target.tilte1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_tilte, "field 'tilte1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price2, "field 'price2'", TextView.class);
    target.dh2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh2, "field 'dh2'", TextView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item2, "field 'bg2'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic2, "field 'pic2'", ImageView.class);
    target.rightprice2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_right_price2, "field 'rightprice2'", TextView.class);
    target.rightprice1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_right_price1, "field 'rightprice1'", TextView.class);
    // The empty-list message sits in the same row as the two cards, and onBindViewHolder switches
    // between them.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_1, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteGlideGoodAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeat call fails here with
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field makes the holder stop referencing the row's views. Any use of these
    // fields after unbind meets null.
    target.bg1 = null;
    target.pic1 = null;
    target.sjiv2 = null;
    target.sjiv1 = null;
    target.dh1 = null;
    target.int1 = null;
    target.int2 = null;
    target.jf1 = null;
    target.jf2 = null;
    target.sq1 = null;
    target.sq2 = null;
    target.price1 = null;
    target.tilte2 = null;
    target.tilte1 = null;
    target.price2 = null;
    target.dh2 = null;
    target.bg2 = null;
    target.pic2 = null;
    target.rightprice2 = null;
    target.rightprice1 = null;
    target.emptyTv = null;
  }
}
