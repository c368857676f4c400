/*
 * Binds the kind and content text views of a LiftingConView.ViewHolder by id and clears both on
 * unbind; the target is dropped first, so a second unbind throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LiftingConView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingConView.ViewHolder target;

  @UiThread
  public LiftingConView$ViewHolder_ViewBinding(LiftingConView.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such id, and the message names the field.
    target.type = Utils.findRequiredViewAsType(source, R.id.lifting_con_type, "field 'type'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.lifting_con_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before the views are.
    LiftingConView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.content = null;
  }
}
