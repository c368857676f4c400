/*
 * ButterKnife Unbinder for EmptyView.ViewHolder. It finds the image and text views by id when the
 * holder is built and nulls both on unbind.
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

public class EmptyView$ViewHolder_ViewBinding implements Unbinder {
  private EmptyView.ViewHolder target;

  @UiThread
  public EmptyView$ViewHolder_ViewBinding(EmptyView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its quoted field, if the id is missing or the view has another
    // type.
    target.image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws.
    this.target = null;

    target.image = null;
    target.text = null;
  }
}
