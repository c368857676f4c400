/*
 * Fills the four view fields of ShopDynimicView.ViewHolder (image, title, hits and time) by
 * looking up their ids in the row view. Each lookup throws if the id is absent or the view has the
 * wrong type, and the quoted field name goes into that error message. unbind nulls all four fields
 * and refuses a second call by throwing IllegalStateException.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopDynimicView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicView.ViewHolder target;

  @UiThread
  public ShopDynimicView$ViewHolder_ViewBinding(ShopDynimicView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.shop_dynimic_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_dynimic_title, "field 'title'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.shop_dynimic_hits, "field 'hits'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.shop_dynimic_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.hits = null;
    target.time = null;
  }
}
