/*
 * Finds the top bar, store list, refresh layout and back image of SelectMDActivity by id and
 * assigns them to its fields. It throws a descriptive exception if any id is missing or has the
 * wrong type. No click listeners are attached here, because the activity sets the back image's
 * listener itself, and unbind clears the four fields and may be called only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectMDActivity_ViewBinding implements Unbinder {
  private SelectMDActivity target;

  @UiThread
  public SelectMDActivity_ViewBinding(SelectMDActivity target) {
    // Uses the window's decor view, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMDActivity_ViewBinding(SelectMDActivity target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_newback, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMDActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.mRecycleview = null;
    target.smart = null;
    target.img_back = null;
  }
}
