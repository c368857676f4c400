/*
 * Binds the store row holder's fields to child views by resource ID and clears them again on
 * unbind. Lookups fail if an ID is missing; unbind drops the holder reference and then nulls every
 * field, and a second call throws.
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

public class CollectShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings were cleared.
   */
  private CollectShopView.ViewHolder target;

  @UiThread
  public CollectShopView$ViewHolder_ViewBinding(CollectShopView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout needs no cast because the holder declares it as a plain View.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_shop_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_pic, "field 'image'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_des, "field 'des'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectShopView.ViewHolder target = this.target;
    // A repeated unbind fails here instead of passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.image = null;
    target.des = null;
    target.ll_bg = null;
    target.rl_shop_invalid = null;
    target.rl_bg = null;
  }
}
