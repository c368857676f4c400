/*
 * Attaches the title row's LinearLayout to a HomeSingleCommonClassTitleAdapter.ViewHolder by
 * looking it up in the inflated row, and unbind detaches it again.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HomeSingleCommonClassTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassTitleAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonClassTitleAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonClassTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if item_common_title_layout is absent or is not a
    // LinearLayout.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.item_common_title_layout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassTitleAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws and each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
