/*
 * Wires the icon, name and choose views of a RechargetypeAdapter row holder when it is
 * constructed, and nulls all three on unbind. Each lookup fails with an exception when its id is
 * missing from the row layout or the view has a different type.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class RechargetypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargetypeAdapter.ViewHolder target;

  @UiThread
  public RechargetypeAdapter$ViewHolder_ViewBinding(RechargetypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both icon and choose are ImageViews, so the lookups use ImageView.class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.rechargetype_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rechargetype_name, "field 'name'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.rechargetype_choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargetypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.choose = null;
  }
}
