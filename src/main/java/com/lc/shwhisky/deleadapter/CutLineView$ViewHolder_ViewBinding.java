/*
 * ButterKnife Unbinder for CutLineView.ViewHolder that finds its one state TextView by id and
 * clears it on unbind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CutLineView$ViewHolder_ViewBinding implements Unbinder {
  private CutLineView.ViewHolder target;

  @UiThread
  public CutLineView$ViewHolder_ViewBinding(CutLineView.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming 'state', if the view is missing or is not a TextView.
    target.state = Utils.findRequiredViewAsType(source, R.id.cut_line_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a later unbind throws.
    this.target = null;

    target.state = null;
  }
}
