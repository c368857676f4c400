/*
 * Looks up the title text, recycler list and refresh layout of the sold-order list in the given
 * root view and assigns them to the activity's fields. unbind clears them again.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderActivity_ViewBinding implements Unbinder {
  private InstructionsOrderActivity target;

  @UiThread
  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target) {
    // The window's decor view is the root in which all three views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or has another type, and
    // the field name goes into its message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderActivity target = this.target;
    // unbind may run only once. A second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
