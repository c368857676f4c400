/*
 * Finds the name TextView and bg RelativeLayout of a ShopHomeClassfyViewHolder inside the source
 * view by id, checks each against its class, and stores them in the holder's fields. Unbind nulls
 * both fields. Binding must happen before load touches the fields. Unbind clears the target
 * reference first, so a repeat call throws IllegalStateException.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopHomeClassfyViewHolder_ViewBinding implements Unbinder {
  private ShopHomeClassfyViewHolder target;

  @UiThread
  public ShopHomeClassfyViewHolder_ViewBinding(ShopHomeClassfyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.popwin_good_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.popwin_good_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeClassfyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bg = null;
  }
}
