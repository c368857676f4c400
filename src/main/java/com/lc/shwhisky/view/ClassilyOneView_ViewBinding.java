/*
 * ButterKnife binding that fills ClassilyOneView's title field from the item view and clears it in
 * unbind. A missing title id throws at bind time, and a second unbind throws as well.
 */
package com.lc.shwhisky.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ClassilyOneView_ViewBinding implements Unbinder {
  private ClassilyOneView target;

  @UiThread
  public ClassilyOneView_ViewBinding(ClassilyOneView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyOneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
