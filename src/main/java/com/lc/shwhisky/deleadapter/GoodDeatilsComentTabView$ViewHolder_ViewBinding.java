/*
 * Binds GoodDeatilsComentTabView.ViewHolder to its layout: the constructor finds the
 * MyTagFlowLayout with id comment_tab and stores it in tab, and unbind releases that reference.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;

public class GoodDeatilsComentTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentTabView.ViewHolder target;

  @UiThread
  public GoodDeatilsComentTabView$ViewHolder_ViewBinding(GoodDeatilsComentTabView.ViewHolder target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'tab'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsComentTabView.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
  }
}
