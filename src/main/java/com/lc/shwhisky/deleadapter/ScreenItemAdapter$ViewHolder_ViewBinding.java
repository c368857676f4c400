/*
 * Connects a ScreenItemAdapter.ViewHolder to its one text view by id, and unbind clears it again;
 * ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ScreenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenItemAdapter.ViewHolder target;

  @UiThread
  public ScreenItemAdapter$ViewHolder_ViewBinding(ScreenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.screen_item_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
