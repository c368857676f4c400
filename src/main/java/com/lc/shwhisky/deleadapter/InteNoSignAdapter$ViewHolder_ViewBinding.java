/*
 * Binds the single RelativeLayout field of InteNoSignAdapter.ViewHolder to the view with id
 * inte_yes_rl and clears it on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class through the holder's class name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InteNoSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteNoSignAdapter.ViewHolder target;

  @UiThread
  public InteNoSignAdapter$ViewHolder_ViewBinding(InteNoSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks this id or the view is not a RelativeLayout.
    target.mInteYesRl = Utils.findRequiredViewAsType(source, R.id.inte_yes_rl, "field 'mInteYesRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteNoSignAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteYesRl = null;
  }
}
