/*
 * Looks up the recommend block's grid RecyclerView, its "more" TextView and its HomeBannerView
 * inside the inflated view, and stores them on a HomeSingleCommonGoodRecommendAdapter.ViewHolder;
 * unbind nulls all three and refuses to run twice.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.homebanner.HomeBannerView;

public class HomeSingleCommonGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGoodRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGoodRecommendAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonGoodRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view class, so the block layout
    // must hold all three ids with these types.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_recommend_tv, "field 'moreTv'", TextView.class);
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.hdtj_item_bannerview, "field 'mzBannerView'", HomeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGoodRecommendAdapter.ViewHolder target = this.target;
    // Target is cleared on the first unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.moreTv = null;
    target.mzBannerView = null;
  }
}
