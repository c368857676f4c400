/*
 * Butter Knife binding for WhiskeyMessageActivity: it looks up recycler_view in the given view
 * (the window's decor view by default) and assigns it to the activity; unbind clears it again.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;

/**
 * Binds the views of WhiskeyMessageActivity by id.
 */
public class WhiskeyMessageActivity_ViewBinding implements Unbinder {
  private WhiskeyMessageActivity target;

  @UiThread
  public WhiskeyMessageActivity_ViewBinding(WhiskeyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhiskeyMessageActivity_ViewBinding(WhiskeyMessageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView, so a
    // layout change shows up at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhiskeyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any second unbind hit the exception above.
    this.target = null;

    target.recycler_view = null;
  }
}
