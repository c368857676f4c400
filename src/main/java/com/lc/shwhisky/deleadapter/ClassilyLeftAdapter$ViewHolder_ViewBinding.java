/*
 * Connects a ClassilyLeftAdapter.ViewHolder to the name text and the marker line of its row. The
 * constructor finds and stores both views; unbind clears them. A second unbind throws, because
 * target is already null after the first.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ClassilyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyLeftAdapter.ViewHolder target;

  @UiThread
  public ClassilyLeftAdapter$ViewHolder_ViewBinding(ClassilyLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_left_name, "field 'name'", TextView.class);
    // The line is looked up as a plain View with no type check, because only its visibility is
    // changed.
    target.line = Utils.findRequiredView(source, R.id.classfy_left_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.line = null;
  }
}
