/*
 * Connects a CashZysxView.ViewHolder to the title and content views of its row. The constructor
 * finds and stores the two views; unbind clears them. A second unbind throws, because target is
 * already null after the first.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CashZysxView$ViewHolder_ViewBinding implements Unbinder {
  private CashZysxView.ViewHolder target;

  @UiThread
  public CashZysxView$ViewHolder_ViewBinding(CashZysxView.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the row has no view with the id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.cash_zysx_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cash_zysx_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashZysxView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
