/*
 * Binds the single rl_help view of a NewGoodsBottomTitleAdapter.ViewHolder on construction and
 * clears it on unbind. A second unbind throws because the first one nulls the target reference.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewGoodsBottomTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsBottomTitleAdapter.ViewHolder target;

  @UiThread
  public NewGoodsBottomTitleAdapter$ViewHolder_ViewBinding(NewGoodsBottomTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks an rl_help RelativeLayout.
    target.rl_help = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsBottomTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_help = null;
  }
}
