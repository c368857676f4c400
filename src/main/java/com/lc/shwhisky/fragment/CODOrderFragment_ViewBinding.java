/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view, assigns them to
 * its fields, and clears them again on unbind.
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

public class CODOrderFragment_ViewBinding implements Unbinder {
  private CODOrderFragment target;

  @UiThread
  public CODOrderFragment_ViewBinding(CODOrderFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here through Utils, using the quoted field name in the
    // message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.fragment_cod_recycler, "field 'recycler'", RecyclerView.class);
    target.layout =  Utils.findRequiredViewAsType(source, R.id.fragment_cod_layout, "field 'layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CODOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Nulling these fields is what the fragment's layout null checks detect after its view is
      // destroyed.
      target.recycler =null;
      target.layout =null;

  }
}
