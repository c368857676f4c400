/*
 * Binds SquareRecordActivity's five view fields by id under a root view and clears them again in
 * unbind. No click listeners are attached here. The one-argument constructor uses the window's
 * decor view as that root, so the content view must be set first.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SquareRecordActivity_ViewBinding implements Unbinder {
  private SquareRecordActivity target;

  @UiThread
  public SquareRecordActivity_ViewBinding(SquareRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareRecordActivity_ViewBinding(SquareRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.price_txt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'price_txt'", TextView.class);
    target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind can run once. A second call finds target null and throws.
    SquareRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_txt = null;
    target.price_txt = null;
    target.img_tag = null;
    target.layout = null;
    target.recycler_view = null;
  }
}
