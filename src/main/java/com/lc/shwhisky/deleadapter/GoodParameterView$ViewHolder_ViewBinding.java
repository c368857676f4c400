/*
 * Connects the parameter row's holder to its name and value text views, and clears both on unbind.
 * A missing id or a wrong view type makes the constructor throw. After unbind the stored target is
 * null, and a second call throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodParameterView$ViewHolder_ViewBinding implements Unbinder {
  private GoodParameterView.ViewHolder target;

  @UiThread
  public GoodParameterView$ViewHolder_ViewBinding(GoodParameterView.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.good_parameter_name, "field 'name'", TextView.class);
    // Both lookups must succeed before the holder is usable; the first failure stops construction.
    target.value = Utils.findRequiredViewAsType(source, R.id.good_parameter_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodParameterView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
