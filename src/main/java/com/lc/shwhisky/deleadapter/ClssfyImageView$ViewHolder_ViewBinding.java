/*
 * Assigns the image holder's pic field to the view with id classfy_imageitem_iv in the inflated
 * row and clears it on unbind. unbind works only once per binding.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ClssfyImageView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyImageView.ViewHolder target;

  @UiThread
  public ClssfyImageView$ViewHolder_ViewBinding(ClssfyImageView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of leaving pic null when the id is missing or the view
    // is not an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_imageitem_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyImageView.ViewHolder target = this.target;
    // Setting target to null makes unbind one-shot: a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
