/*
 * Attaches the two ImageView fields of ShopHomeGlideImageView.ViewHolder to views in an inflated
 * row when constructed, and nulls them again in unbind, which may run only once per binding.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopHomeGlideImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeGlideImageView.ViewHolder target;

  @UiThread
  public ShopHomeGlideImageView$ViewHolder_ViewBinding(ShopHomeGlideImageView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or holds a view that is not an ImageView,
    // so the layout must contain both ids with that type.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.home_glide_image1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.home_glide_image2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeGlideImageView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.imageView2 = null;
  }
}
