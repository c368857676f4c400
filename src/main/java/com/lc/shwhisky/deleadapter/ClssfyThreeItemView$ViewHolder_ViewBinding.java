/*
 * Fills the five view fields of the three-item holder by id from the inflated row and sets them
 * back to null on a single unbind call. Each lookup requires the view to exist with the stated
 * type. The layout must therefore contain the grid, the indexed-list container, its list, the
 * character index view and the index text.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.stickyheader.CharIndexView;

public class ClssfyThreeItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyThreeItemView.ViewHolder target;

  @UiThread
  public ClssfyThreeItemView$ViewHolder_ViewBinding(ClssfyThreeItemView.ViewHolder target,
      View source) {
    this.target = target;

    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.mRVmain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRVmain'", RecyclerView.class);
    // IVmain is typed as the project's CharIndexView, so the iv_main view in the layout must be
    // that class or the cast check throws.
    target.IVmain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'IVmain'", CharIndexView.class);
    target.mIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeItemView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
    target.rlMain = null;
    target.mRVmain = null;
    target.IVmain = null;
    target.mIndex = null;
  }
}
