/*
 * Binds the views of a NewGoodTitleView.ViewHolder: the constructor looks up each of the holder's
 * twenty-one view fields in the inflated row by resource id and assigns it. unbind later clears
 * them. The two calls pair up as one construction and then at most one unbind, because a second
 * unbind finds the target already cleared and throws. The holder's own constructor starts this
 * binding through ButterKnife.bind.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.NewCutRushView;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;

public class NewGoodTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is kept until unbind so that call knows which fields to clear, and
   * it is nulled afterward as the marker that clearing has already happened.
   */
  private NewGoodTitleView.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup uses findRequiredViewAsType, which throws
   * IllegalStateException naming the quoted field when source lacks the id or the view has a
   * different class, so the layout must contain every one of these ids with a matching widget
   * type.
   */
  @UiThread
  public NewGoodTitleView$ViewHolder_ViewBinding(NewGoodTitleView.ViewHolder target, View source) {
    this.target = target;

    target.normalGoodTitleNormalprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_normalprice, "field 'normalGoodTitleNormalprice'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    target.searchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'searchOrderList'", MyTagFlowLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnglishname = Utils.findRequiredViewAsType(source, R.id.tv_englishname, "field 'tvEnglishname'", TextView.class);
    // The view must be a NewCutRushView in the layout, because NewGoodTitleView hands this view a
    // countdown key as its timer tag.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", NewCutRushView.class);
    target.ll_mstime = Utils.findRequiredViewAsType(source, R.id.ll_mstime, "field 'll_mstime'", LinearLayout.class);
    target.ll_cxtitle = Utils.findRequiredViewAsType(source, R.id.ll_cxtitle, "field 'll_cxtitle'", LinearLayout.class);
    target.tv_mstitle = Utils.findRequiredViewAsType(source, R.id.tv_mstitle, "field 'tv_mstitle'", TextView.class);
    target.tv_otherprice = Utils.findRequiredViewAsType(source, R.id.tv_otherprice, "field 'tv_otherprice'", TextView.class);
    target.tv_otheroldeprice = Utils.findRequiredViewAsType(source, R.id.tv_otheroldeprice, "field 'tv_otheroldeprice'", TextView.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.ll_otherrank = Utils.findRequiredViewAsType(source, R.id.ll_otherrank, "field 'll_otherrank'", LinearLayout.class);
    target.tv_otherrank = Utils.findRequiredViewAsType(source, R.id.tv_otherrank, "field 'tv_otherrank'", TextView.class);
    target.rl_other = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_cxtitle = Utils.findRequiredViewAsType(source, R.id.tv_cxtitle, "field 'tv_cxtitle'", TextView.class);
    target.rl_nologin = Utils.findRequiredViewAsType(source, R.id.rl_nologin, "field 'rl_nologin'", RelativeLayout.class);
    target.tv_redpackge = Utils.findRequiredViewAsType(source, R.id.tv_redpackge, "field 'tv_redpackge'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
  }

  /**
   * Copies target to a local and nulls the field before clearing, so a repeated call hits the null
   * check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewGoodTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor set, in the same order, so the holder no longer
    // keeps the row's views reachable through its fields.
    target.normalGoodTitleNormalprice = null;
    target.tvOldprice = null;
    target.searchOrderList = null;
    target.tvName = null;
    target.tvEnglishname = null;
    target.timerview = null;
    target.ll_mstime = null;
    target.ll_cxtitle = null;
    target.tv_mstitle = null;
    target.tv_otherprice = null;
    target.tv_otheroldeprice = null;
    target.ll_rank = null;
    target.tv_rank = null;
    target.ll_otherrank = null;
    target.tv_otherrank = null;
    target.rl_other = null;
    target.rl_title = null;
    target.tv_cxtitle = null;
    target.rl_nologin = null;
    target.tv_redpackge = null;
    target.ll_tips = null;
  }
}
