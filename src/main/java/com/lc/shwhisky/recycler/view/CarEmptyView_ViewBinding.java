/*
 * Connects CarEmptyView's two TextView fields to the views with ids car_empty_ggms and
 * car_empty_kkgz under a given root view, and clears them again on unbind.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CarEmptyView_ViewBinding implements Unbinder {
  private CarEmptyView target;

  @UiThread
  public CarEmptyView_ViewBinding(CarEmptyView target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a TextView; the quoted field name
    // is used in that error.
    target.ggms = Utils.findRequiredViewAsType(source, R.id.car_empty_ggms, "field 'ggms'", TextView.class);
    target.kkgz = Utils.findRequiredViewAsType(source, R.id.car_empty_kkgz, "field 'kkgz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEmptyView target = this.target;
    // A second unbind fails here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggms = null;
    target.kkgz = null;
  }
}
