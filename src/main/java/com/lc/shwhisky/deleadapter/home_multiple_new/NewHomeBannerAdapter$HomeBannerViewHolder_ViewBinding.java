/*
 * Butter Knife view binding for the new banner row's holder: the constructor looks up the banner
 * and the dot container in the inflated item view and assigns them to the holder's fields, and
 * unbind clears them again.
 */
package com.lc.shwhisky.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.youth.banner.Banner;

public class NewHomeBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
  private NewHomeBannerAdapter.HomeBannerViewHolder target;

  @UiThread
  public NewHomeBannerAdapter$HomeBannerViewHolder_ViewBinding(
      NewHomeBannerAdapter.HomeBannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeBannerAdapter.HomeBannerViewHolder target = this.target;
    // Unbinding runs once; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llDot = null;
  }
}
