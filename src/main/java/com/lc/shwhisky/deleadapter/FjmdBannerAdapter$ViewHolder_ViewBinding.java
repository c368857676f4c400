/*
 * ButterKnife Unbinder for FjmdBannerAdapter.ViewHolder that binds its single banner ImageView by
 * id and clears it on unbind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class FjmdBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdBannerAdapter.ViewHolder target;

  @UiThread
  public FjmdBannerAdapter$ViewHolder_ViewBinding(FjmdBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming 'image', when the id is missing or the view is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws.
    this.target = null;

    target.image = null;
  }
}
