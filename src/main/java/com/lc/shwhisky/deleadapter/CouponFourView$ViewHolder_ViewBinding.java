/*
 * Finds the four view fields of a CouponFourView.ViewHolder in an inflated row by resource id and
 * releases them on unbind. A second unbind throws because the target has already been cleared.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CouponFourView$ViewHolder_ViewBinding implements Unbinder {
  private CouponFourView.ViewHolder target;

  @UiThread
  public CouponFourView$ViewHolder_ViewBinding(CouponFourView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from source or the view there
    // has a different type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_money, "field 'money'", LinearLayout.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_look, "field 'look'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFourView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject repeat calls.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.look = null;
  }
}
