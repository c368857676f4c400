/*
 * Connects a RushView.ViewHolder to the four views of one goods row: the constructor looks each
 * one up by id inside the row view and stores it in the holder, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class RushView$ViewHolder_ViewBinding implements Unbinder {
  private RushView.ViewHolder target;

  @UiThread
  public RushView$ViewHolder_ViewBinding(RushView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so the layout
    // and the holder must agree.
    target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushView.ViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.name = null;
    target.bg = null;
  }
}
