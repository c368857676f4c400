/*
 * Connects and releases the address view of a LogisticsTopView holder; ButterKnife.bind in the
 * holder constructor creates this object.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LogisticsTopView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsTopView.ViewHolder target;

  @UiThread
  public LogisticsTopView$ViewHolder_ViewBinding(LogisticsTopView.ViewHolder target, View source) {
    this.target = target;

    // Throws if logistics_top_address is missing from the row or is not a TextView, so a bad id
    // fails when the holder is created.
    target.address = Utils.findRequiredViewAsType(source, R.id.logistics_top_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTopView.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
  }
}
