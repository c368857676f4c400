/*
 * Connects a HomeOneImageAdapter.ViewHolder to its inflated row. The constructor finds the image
 * view, banner, dot row, ranking list and banner container by id and stores them in the holder,
 * and unbind clears them again.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.youth.banner.Banner;

public class HomeOneImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private HomeOneImageAdapter.ViewHolder target;

  @UiThread
  public HomeOneImageAdapter$ViewHolder_ViewBinding(HomeOneImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type; the quoted name is only
    // used in that error.
    target.mShopImageitemIv = Utils.findRequiredViewAsType(source, R.id.home_imageitem_iv, "field 'mShopImageitemIv'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOneImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopImageitemIv = null;
    target.banner = null;
    target.llDot = null;
    target.mRecycleview = null;
    target.rl_banner = null;
  }
}
