/*
 * Binds the day, time and state text views of a LogisticsBottomView.ViewHolder by id and clears
 * all three on unbind. The binding keeps the holder until then, and a second unbind throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LogisticsBottomView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsBottomView.ViewHolder target;

  @UiThread
  public LogisticsBottomView$ViewHolder_ViewBinding(LogisticsBottomView.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id throws and leaves the later fields unset.
    target.day = Utils.findRequiredViewAsType(source, R.id.logistics_bottom_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.logistics_bottom_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.logistics_bottom_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsBottomView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the guard above trips on any later call.
    this.target = null;

    target.day = null;
    target.time = null;
    target.state = null;
  }
}
