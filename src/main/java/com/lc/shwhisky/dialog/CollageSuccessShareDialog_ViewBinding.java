/*
 * Binds CollageSuccessShareDialog's three view fields with ButterKnife and clears them again. The
 * one-argument constructor looks the views up in the dialog window's decor view; the two-argument
 * form accepts any root view. findRequiredViewAsType throws an exception naming the field when an
 * id is missing or has the wrong type.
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

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
  private CollageSuccessShareDialog target;

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
    this.target = target;

    target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageSuccessShareDialog target = this.target;
    // unbind works only once: it drops target before nulling the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleF = null;
    target.title2 = null;
    target.gridView = null;
  }
}
