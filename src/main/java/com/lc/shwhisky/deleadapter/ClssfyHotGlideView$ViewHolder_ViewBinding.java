/*
 * Connects a ClssfyHotGlideView.ViewHolder to the image and name views of its cell. The
 * constructor finds and stores both views; unbind clears them. A second unbind throws, because
 * target is already null after the first.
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

public class ClssfyHotGlideView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyHotGlideView.ViewHolder target;

  @UiThread
  public ClssfyHotGlideView$ViewHolder_ViewBinding(ClssfyHotGlideView.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the cell lacks the id or the view there is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.classfy_brand_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_brand_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotGlideView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
