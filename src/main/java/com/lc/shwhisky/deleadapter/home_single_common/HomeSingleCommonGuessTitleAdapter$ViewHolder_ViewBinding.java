/*
 * Binds HomeSingleCommonGuessTitleAdapter.ViewHolder's title field to item_guess_title in the row
 * view, throwing if that view is missing or is not a TextView. unbind nulls the field and throws
 * IllegalStateException if it is called again after the bindings were cleared.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HomeSingleCommonGuessTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGuessTitleAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGuessTitleAdapter$ViewHolder_ViewBinding(HomeSingleCommonGuessTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_guess_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGuessTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
