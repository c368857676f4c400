/*
 * Binds the list and refresh layout of Cj_One_Fragment from its inflated view and clears them on
 * unbind. Both ids are required, so a missing or wrongly typed view throws at bind time.
 */
package com.lc.shwhisky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Cj_One_Fragment_ViewBinding implements Unbinder {
  private Cj_One_Fragment target;

  @UiThread
  public Cj_One_Fragment_ViewBinding(Cj_One_Fragment target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Cj_One_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, any later unbind call throws instead of clearing fields twice.
    this.target = null;

    target.mRecycleview = null;
    target.smart = null;
  }
}
