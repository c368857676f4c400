/*
 * Wires each view field of the goods row holder to its child view in the inflated row, and clears
 * those fields again on unbind. The constructor looks up each field by resource ID under source
 * and casts it to the field's declared class. unbind first drops the holder reference and then
 * nulls every field, so the holder no longer keeps the row's views alive. The constructor must run
 * on the UI thread, and unbind may be called only once per binding.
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
import com.lc.shwhisky.view.CheckView;

public class CollectGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind; null is the marker that the bindings
   * have been cleared.
   */
  private CollectGoodView.ViewHolder target;

  /**
   * findRequiredView throws if the ID is absent under source, and the quoted field name is used in
   * that error message, so a layout missing any of these IDs fails when the holder is created.
   */
  @UiThread
  public CollectGoodView$ViewHolder_ViewBinding(CollectGoodView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is looked up without a cast because the holder declares it as a plain View.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.collect_item_price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_item_pic, "field 'image'", ImageView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.collect_item_jjtz, "field 'jjtz'", TextView.class);
    target.dyj = Utils.findRequiredViewAsType(source, R.id.collect_item_dyj, "field 'dyj'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.collect_item_limit, "field 'limit'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.collect_item_cut, "field 'cut'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.collect_item_group, "field 'group'", RelativeLayout.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.item_addcar = Utils.findRequiredViewAsType(source, R.id.item_addcar, "field 'item_addcar'", TextView.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodView.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding retains nothing once
    // unbind returns.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.price = null;
    target.image = null;
    target.jjtz = null;
    target.dyj = null;
    target.limit = null;
    target.cut = null;
    target.group = null;
    target.tv_origin = null;
    target.rl_shop_invalid = null;
    target.iv = null;
    target.tv = null;
    target.ll_bg = null;
    target.rl_bg = null;
    target.item_addcar = null;
    target.ll_bottom_btn = null;
  }
}
