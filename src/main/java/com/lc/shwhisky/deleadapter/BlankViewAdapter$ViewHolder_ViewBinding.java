/*
 * Connects a BlankViewAdapter.ViewHolder to the views of its row. The constructor finds the layout
 * and text views in the row view and stores them in the holder; unbind sets them back to null.
 * unbind can run only once, because a second call finds target already null and throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class BlankViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlankViewAdapter.ViewHolder target;

  @UiThread
  public BlankViewAdapter$ViewHolder_ViewBinding(BlankViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.blank_view_layout, "field 'layout'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.blank_view_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.text = null;
  }
}
