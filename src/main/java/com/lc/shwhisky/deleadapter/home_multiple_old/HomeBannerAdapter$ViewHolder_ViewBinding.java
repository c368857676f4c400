/*
 * Butter Knife view binding for the old banner row's holder: the constructor finds the banner view
 * and the blurred backdrop image in the item view and stores them in the holder, and unbind nulls
 * both fields.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.homebanner.HomeBannerView;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ViewHolder target;

  @UiThread
  public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
    target.iv_blur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'iv_blur'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
    target.iv_blur = null;
  }
}
