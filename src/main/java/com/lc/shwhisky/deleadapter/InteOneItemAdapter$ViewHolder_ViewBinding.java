/*
 * Binds the single ImageView field of InteOneItemAdapter.ViewHolder to the view with id
 * item_oneimage and clears it on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class through the holder's class name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InteOneItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteOneItemAdapter.ViewHolder target;

  @UiThread
  public InteOneItemAdapter$ViewHolder_ViewBinding(InteOneItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks this id or the view is not an ImageView.
    target.mItemOneimage = Utils.findRequiredViewAsType(source, R.id.item_oneimage, "field 'mItemOneimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteOneItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemOneimage = null;
  }
}
