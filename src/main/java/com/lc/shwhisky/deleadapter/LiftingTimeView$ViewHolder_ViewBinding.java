/*
 * Binds the date text view of a LiftingTimeView.ViewHolder by id and clears it on unbind, which
 * may run only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LiftingTimeView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingTimeView.ViewHolder target;

  @UiThread
  public LiftingTimeView$ViewHolder_ViewBinding(LiftingTimeView.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout, and the message names the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.lifting_time_tv, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftingTimeView.ViewHolder target = this.target;
    // A repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
