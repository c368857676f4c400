/*
 * Binds the tab block's four shortcut layouts and its tag RecyclerView into the holder's fields
 * and can clear them again. The constructor must run before unbind, which nulls each field and
 * throws if called a second time.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HomeSingleCommonTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // its message.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llTuiJian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuiJian'", LinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.llAll = null;
    target.llTuiJian = null;
    target.llSign = null;
    target.llNew = null;
    target.mRecycleview = null;
  }
}
