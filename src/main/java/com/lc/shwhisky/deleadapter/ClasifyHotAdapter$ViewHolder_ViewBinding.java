/*
 * Connects a ClasifyHotAdapter.ViewHolder to the image and name views of its row. The constructor
 * finds and stores both views; unbind clears them. A second unbind throws, because target is
 * already null after the first.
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

public class ClasifyHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClasifyHotAdapter.ViewHolder target;

  @UiThread
  public ClasifyHotAdapter$ViewHolder_ViewBinding(ClasifyHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks the id or the view there is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.classfy_hot_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_hot_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasifyHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
