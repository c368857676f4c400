/*
 * Connects FjmdColorTitleAdapter.ViewHolder to its layout. The constructor looks up the title
 * image by id, and unbind clears it and throws if it is called twice.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class FjmdColorTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdColorTitleAdapter.ViewHolder target;

  @UiThread
  public FjmdColorTitleAdapter$ViewHolder_ViewBinding(FjmdColorTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception if fjmd_iv_title is missing from source or is not an ImageView.
    target.mFjmdIvTitle = Utils.findRequiredViewAsType(source, R.id.fjmd_iv_title, "field 'mFjmdIvTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdColorTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdIvTitle = null;
  }
}
