/*
 * Finds the content text view of a MineDistribuAdapter holder and releases it again on unbind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class MineDistribuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDistribuAdapter.ViewHolder target;

  @UiThread
  public MineDistribuAdapter$ViewHolder_ViewBinding(MineDistribuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when mine_distribu_content is missing from the row or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.mine_distribu_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDistribuAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
