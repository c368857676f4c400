/*
 * Fills the view fields of a MyOrderAdapter.ViewHolder from an inflated order row and later
 * releases them. The constructor looks up every field's view by id in the source view and casts it
 * to the field's type. unbind clears the same fields. ViewHolder's constructor triggers this
 * binding through ButterKnife.bind, so the fields are usable as soon as the holder exists. unbind
 * may run at most once per instance.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFunctionBar;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.order_shop_title_name, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.order_shop_title_state, "field 'state'", TextView.class);
    target.qbdd_hb = Utils.findRequiredViewAsType(source, R.id.qbdd_hb, "field 'qbdd_hb'", ImageView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_orderlist_goods, "field 'recyclerview'", MyRecyclerview.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_money, "field 'money'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_total, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_fright, "field 'fright'", TextView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_function_car, "field 'orderFunctionBar'", OrderFunctionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind call finds
    // null and throws IllegalStateException instead of silently running again.
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the holder's references to the row's views once the binding is
    // released.
    target.title = null;
    target.state = null;
    target.qbdd_hb = null;
    target.tv_create_time = null;
    target.recyclerview = null;
    target.money = null;
    target.total = null;
    target.fright = null;
    target.iv_shop = null;
    target.iv_arrow = null;
    target.orderFunctionBar = null;
  }
}
