/*
 * Looks up each of the coupon row's child views by resource id in the given source view and stores
 * it in the matching ViewHolder field, and unbind() drops those references again. The constructor
 * must run before the holder's fields are read. unbind() works only once per binding, because it
 * nulls target first and throws on a second call.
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

public class ConfirmOrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind() sets it to null to mark the bindings as cleared.
   */
  private ConfirmOrderCouponAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderCouponAdapter$ViewHolder_ViewBinding(ConfirmOrderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout that lacks one of these ids, or holds a view of another
    // type there, fails at this point instead of leaving a null field.
    target.coupon_type_txt = Utils.findRequiredViewAsType(source, R.id.coupon_type_txt, "field 'coupon_type_txt'", TextView.class);
    target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_money, "field 'act_money'", TextView.class);
    target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_money, "field 'big_money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time, "field 'time'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose, "field 'choose'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon_red, "field 'red'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_type_txt = null;
    target.act_money = null;
    target.big_money = null;
    target.title = null;
    target.time = null;
    target.choose = null;
    target.red = null;
    target.bg = null;
  }
}
