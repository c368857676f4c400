/*
 * Assigns ShareImageDialog's gridView and cancel fields from a root view and clears them on
 * unbind. The one-argument form searches the window's decor view, so it needs the content view
 * already installed. findRequiredViewAsType throws when an id is missing or the view has another
 * type, and a second unbind throws.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppAdaptGrid;

public class ShareImageDialog_ViewBinding implements Unbinder {
  private ShareImageDialog target;

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageDialog target = this.target;
    // Nulling the target first makes a repeated unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
