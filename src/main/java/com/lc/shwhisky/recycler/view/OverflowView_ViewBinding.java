/*
 * Finds the ImageViews with ids overflow1 and overflow2 inside a source view and stores them in an
 * OverflowView's fields, then clears both fields on unbind. The constructor must run before those
 * fields are read, and unbind works only once.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OverflowView_ViewBinding implements Unbinder {
  private OverflowView target;

  @UiThread
  public OverflowView_ViewBinding(OverflowView target, View source) {
    this.target = target;

    target.overflow1 = Utils.findRequiredViewAsType(source, R.id.overflow1, "field 'overflow1'", ImageView.class);
    target.overflow2 = Utils.findRequiredViewAsType(source, R.id.overflow2, "field 'overflow2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverflowView target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overflow1 = null;
    target.overflow2 = null;
  }
}
