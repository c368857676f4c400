/*
 * Binds the day, time and two status text views of a LogisticsMiddleView.ViewHolder by id and
 * clears all four on unbind. The holder is kept until unbind, and a second call throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LogisticsMiddleView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsMiddleView.ViewHolder target;

  @UiThread
  public LogisticsMiddleView$ViewHolder_ViewBinding(LogisticsMiddleView.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; a missing id throws at that field, naming it, and the later
    // fields stay unset.
    target.day = Utils.findRequiredViewAsType(source, R.id.logistics_middle_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.logistics_middle_time, "field 'time'", TextView.class);
    // status1 and status2 have separate ids, each bound to its own field.
    target.status1 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status1, "field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status2, "field 'status2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMiddleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views, so any later call trips the guard above.
    this.target = null;

    target.day = null;
    target.time = null;
    target.status1 = null;
    target.status2 = null;
  }
}
