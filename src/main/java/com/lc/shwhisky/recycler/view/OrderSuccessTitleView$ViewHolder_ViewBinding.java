/*
 * Generated ButterKnife binding for the inner ViewHolder of OrderSuccessTitleView, whose
 * constructor calls ButterKnife.bind. The constructor looks up nine views of the success title
 * layout and assigns them to the holder's fields, and unbind nulls them exactly once.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderSuccessTitleView$ViewHolder_ViewBinding implements Unbinder {
  private OrderSuccessTitleView.ViewHolder target;

  @UiThread
  public OrderSuccessTitleView$ViewHolder_ViewBinding(OrderSuccessTitleView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the inflated layout with the stated view type, or
    // binding fails while the holder is being created.
    target.dyr = Utils.findRequiredViewAsType(source, R.id.success_title_dyr, "field 'dyr'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.success_title_money, "field 'money'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.success_title_ddxq, "field 'ddxq'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.success_title_home, "field 'home'", TextView.class);
    target.tv_dyzq = Utils.findRequiredViewAsType(source, R.id.tv_dyzq, "field 'tv_dyzq'", TextView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.success_title_tc, "field 'tc'", TextView.class);
    target.bs = Utils.findRequiredViewAsType(source, R.id.success_title_bs, "field 'bs'", ImageView.class);
    target.ivBG = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBG'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessTitleView.ViewHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dyr = null;
    target.money = null;
    target.ddxq = null;
    target.home = null;
    target.tv_dyzq = null;
    target.tc = null;
    target.bs = null;
    target.ivBG = null;
    target.tv_title = null;
  }
}
