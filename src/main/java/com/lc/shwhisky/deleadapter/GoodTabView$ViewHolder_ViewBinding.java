/*
 * Binds the views of the category tab block to the fields of a GoodTabView.ViewHolder and later
 * releases them. The constructor looks up all ten views by resource id under the block's root and
 * assigns each to its holder field. unbind nulls those same fields in the same order. It works
 * once only, because it clears the stored target before returning and throws if called again.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodTabView.ViewHolder target;

  @UiThread
  public GoodTabView$ViewHolder_ViewBinding(GoodTabView.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the inflated good_detail_tab layout must contain each of these
    // ids with the stated view class, or binding fails with an error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_rec, "field 'recyclerView'", RecyclerView.class);
    target.tabShop = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_dp, "field 'tabShop'", RelativeLayout.class);
    target.tabPhb = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_phb, "field 'tabPhb'", RelativeLayout.class);
    target.lookmore = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_lookmore, "field 'lookmore'", RelativeLayout.class);
    target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_no_good, "field 'ivNoGood'", ImageView.class);
    target.rl_multiple_tab = Utils.findRequiredViewAsType(source, R.id.rl_multiple_tab, "field 'rl_multiple_tab'", RelativeLayout.class);
    target.rl_single_tab = Utils.findRequiredViewAsType(source, R.id.rl_single_tab, "field 'rl_single_tab'", RelativeLayout.class);
    target.rl_fl = Utils.findRequiredViewAsType(source, R.id.rl_fl, "field 'rl_fl'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tvflname = Utils.findRequiredViewAsType(source, R.id.tv_flname, "field 'tvflname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTabView.ViewHolder target = this.target;
    // Guards against a repeated unbind: target is null after the first call, so the second throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabShop = null;
    target.tabPhb = null;
    target.lookmore = null;
    target.ivNoGood = null;
    target.rl_multiple_tab = null;
    target.rl_single_tab = null;
    target.rl_fl = null;
    target.img_icon = null;
    target.tvflname = null;
  }
}
