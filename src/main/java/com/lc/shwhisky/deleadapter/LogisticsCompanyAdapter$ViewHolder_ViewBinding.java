/*
 * Binds the name text view of a LogisticsCompanyAdapter.ViewHolder by id and clears it on unbind,
 * which may run only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LogisticsCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.ViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$ViewHolder_ViewBinding(LogisticsCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id, and the message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.logistics_company_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
