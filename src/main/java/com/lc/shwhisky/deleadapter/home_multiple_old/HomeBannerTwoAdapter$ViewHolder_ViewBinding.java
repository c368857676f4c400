/*
 * Butter Knife view binding for the second banner row: the constructor assigns the required
 * HomeBannerView from the item view to the holder, and unbind clears it, throwing if called a
 * second time.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.homebanner.HomeBannerView;

public class HomeBannerTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerTwoAdapter.ViewHolder target;

  @UiThread
  public HomeBannerTwoAdapter$ViewHolder_ViewBinding(HomeBannerTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_two_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerTwoAdapter.ViewHolder target = this.target;
    // A repeat call finds target null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
  }
}
