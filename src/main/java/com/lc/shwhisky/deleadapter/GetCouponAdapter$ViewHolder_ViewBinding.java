/*
 * Connects GetCouponAdapter.ViewHolder to the coupon item layout. The constructor looks up ten
 * views by id into the holder's fields, and unbind sets all ten back to null.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GetCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCouponAdapter.ViewHolder target;

  @UiThread
  public GetCouponAdapter$ViewHolder_ViewBinding(GetCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception if its id is missing from source or the view has a different
    // type. Every id here must therefore stay in the good_dialog_get_coupon_item layout the
    // adapter inflates.
    target.mTvGetnow = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_tv_getnow, "field 'mTvGetnow'", TextView.class);
    target.mMoneyUse = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_use, "field 'mMoneyUse'", TextView.class);
    target.mMoneyJx = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_jx, "field 'mMoneyJx'", TextView.class);
    target.mMoneyMan = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_man, "field 'mMoneyMan'", TextView.class);
    target.mMoneyTime = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_time, "field 'mMoneyTime'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_bg, "field 'bg'", RelativeLayout.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_get, "field 'get'", ImageView.class);
    target.coupon_item_title = Utils.findRequiredViewAsType(source, R.id.coupon_item_title, "field 'coupon_item_title'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_lefttop = Utils.findRequiredViewAsType(source, R.id.img_lefttop, "field 'img_lefttop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item views once they are released.
    target.mTvGetnow = null;
    target.mMoneyUse = null;
    target.mMoneyJx = null;
    target.mMoneyMan = null;
    target.mMoneyTime = null;
    target.bg = null;
    target.get = null;
    target.coupon_item_title = null;
    target.img_bg = null;
    target.img_lefttop = null;
  }
}
