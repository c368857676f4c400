/*
 * Wires the four views of a limited-price goods row into the holder's fields and clears them
 * again. The constructor must run first; unbind then nulls every field and may be called only once
 * per binding.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonLimitGoodAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonLimitGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted string names the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldPrice'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitGoodAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what makes a second unbind throw here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.iv = null;
  }
}
