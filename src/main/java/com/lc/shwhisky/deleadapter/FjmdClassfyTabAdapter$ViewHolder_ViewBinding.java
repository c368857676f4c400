/*
 * Connects FjmdClassfyTabAdapter.ViewHolder to its layout. The constructor looks up the four tab
 * containers by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class FjmdClassfyTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdClassfyTabAdapter.ViewHolder target;

  @UiThread
  public FjmdClassfyTabAdapter$ViewHolder_ViewBinding(FjmdClassfyTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from source or the view is not a
    // LinearLayout, so the tab layout must keep all four ids.
    target.mFjmdTabAllclassfy = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_allclassfy, "field 'mFjmdTabAllclassfy'", LinearLayout.class);
    target.mFjmdTabFjmd = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_fjmd, "field 'mFjmdTabFjmd'", LinearLayout.class);
    target.mFjmdTabZnpx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_znpx, "field 'mFjmdTabZnpx'", LinearLayout.class);
    target.mFjmdTabSx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_sx, "field 'mFjmdTabSx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdClassfyTabAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdTabAllclassfy = null;
    target.mFjmdTabFjmd = null;
    target.mFjmdTabZnpx = null;
    target.mFjmdTabSx = null;
  }
}
