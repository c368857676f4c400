/*
 * Binds the twenty-one views of the limit-sale block. The constructor finds each view in the
 * inflated item by id, casts it to the field's type and stores it on the holder, and unbind clears
 * target and every field. It is reached through ButterKnife.bind in
 * HomeSingleCommonLimitAdapter.ViewHolder's constructor, and a view missing from the layout makes
 * that lookup throw while the holder is being built.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.StackView;
import com.lc.shwhisky.view.timer.HomeSingleCommonTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; the constructor sets it and unbind nulls it, which is how a repeated
   * unbind is detected.
   */
  private HomeSingleCommonLimitAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when an id is absent from source.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeSingleCommonTimerView.class);
    // Field and id names differ here: tvMore comes from tv_more.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.tv_top1_name = Utils.findRequiredViewAsType(source, R.id.tv_top1_name, "field 'tv_top1_name'", TextView.class);
    target.tv_top1_center = Utils.findRequiredViewAsType(source, R.id.tv_top1_center, "field 'tv_top1_center'", TextView.class);
    target.tv_top1_detail = Utils.findRequiredViewAsType(source, R.id.tv_top1_detail, "field 'tv_top1_detail'", TextView.class);
    target.img_top1 = Utils.findRequiredViewAsType(source, R.id.img_top1, "field 'img_top1'", ImageView.class);
    target.tv_top2_name = Utils.findRequiredViewAsType(source, R.id.tv_top2_name, "field 'tv_top2_name'", TextView.class);
    target.tv_top2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tv_top2'", TextView.class);
    target.tv_top2_price = Utils.findRequiredViewAsType(source, R.id.tv_top2_price, "field 'tv_top2_price'", TextView.class);
    target.img_1_right = Utils.findRequiredViewAsType(source, R.id.img_1_right, "field 'img_1_right'", ImageView.class);
    target.tv_top3_name = Utils.findRequiredViewAsType(source, R.id.tv_top3_name, "field 'tv_top3_name'", TextView.class);
    target.tv_top3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'tv_top3'", TextView.class);
    target.tv_top3_detail = Utils.findRequiredViewAsType(source, R.id.tv_top3_detail, "field 'tv_top3_detail'", TextView.class);
    target.riv_3 = Utils.findRequiredViewAsType(source, R.id.riv_3, "field 'riv_3'", RoundedImageView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // stackview and mViewPager are typed to the project's StackView and the AutoScrollViewPager
    // library class, so a view of another class under these ids fails the type check.
    target.stackview = Utils.findRequiredViewAsType(source, R.id.stackview, "field 'stackview'", StackView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitAdapter.ViewHolder target = this.target;
    // Throws on a second call instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above trips on any later call, while the
    // local copy still reaches the holder.
    this.target = null;

    // Nulling every field drops the holder's references to the item view hierarchy.
    target.timerview = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.ll_top1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.tv_top1_name = null;
    target.tv_top1_center = null;
    target.tv_top1_detail = null;
    target.img_top1 = null;
    target.tv_top2_name = null;
    target.tv_top2 = null;
    target.tv_top2_price = null;
    target.img_1_right = null;
    target.tv_top3_name = null;
    target.tv_top3 = null;
    target.tv_top3_detail = null;
    target.riv_3 = null;
    target.ll_main = null;
    target.stackview = null;
    target.mViewPager = null;
  }
}
