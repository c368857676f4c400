/*
 * ButterKnife Unbinder for CutRuleView.ViewHolder. It binds the rule RelativeLayout by id and
 * nulls it on unbind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CutRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CutRuleView.ViewHolder target;

  @UiThread
  public CutRuleView$ViewHolder_ViewBinding(CutRuleView.ViewHolder target, View source) {
    this.target = target;

    // The view must exist and be a RelativeLayout, or this throws naming 'rule'.
    target.rule = Utils.findRequiredViewAsType(source, R.id.good_cut_rule_layout, "field 'rule'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRuleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Makes a second unbind throw.
    this.target = null;

    target.rule = null;
  }
}
