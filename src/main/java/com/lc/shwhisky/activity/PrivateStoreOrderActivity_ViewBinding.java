/*
 * Connects the order-list activity's six bound fields to views under the given root and sends taps
 * on three ids to its onClick(View). The tapped view is passed along so the activity can switch on
 * its id. unbind nulls every field, detaches each listener and may be called only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateStoreOrderActivity_ViewBinding implements Unbinder {
  private PrivateStoreOrderActivity target;

  private View view2131298848;

  private View view2131298849;

  private View view2131299300;

  @UiThread
  public PrivateStoreOrderActivity_ViewBinding(PrivateStoreOrderActivity target) {
    // With the decor view as the root, ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateStoreOrderActivity_ViewBinding(final PrivateStoreOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The found view serves as both the field value and the click source; castView fails if it is
    // not of the declared type.
    view = Utils.findRequiredView(source, R.id.private_store_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.private_store_order_shorder, "field 'mShorder'", TextView.class);
    view2131298849 = view;
    // Every bound listener forwards the tapped view, so the same onClick handles all three ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_store_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.private_store_order_search, "field 'mSearch'", ImageView.class);
    view2131298848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.private_store_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.private_store_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.private_store_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    // search_btm has no field in the activity; it is held only here so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.search_btm, "method 'onClick'");
    view2131299300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateStoreOrderActivity target = this.target;
    // A repeated call stops here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;
    target.llNoData = null;

    // Detaching the listeners means the retained views no longer call into the activity.
    view2131298849.setOnClickListener(null);
    view2131298849 = null;
    view2131298848.setOnClickListener(null);
    view2131298848 = null;
    view2131299300.setOnClickListener(null);
    view2131299300 = null;
  }
}
