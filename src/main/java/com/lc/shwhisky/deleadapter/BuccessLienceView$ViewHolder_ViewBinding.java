/*
 * Fills the title and image fields of BuccessLienceView.ViewHolder from a license row by resource
 * id, throwing if either view is absent or of another class; unbind clears them. unbind nulls the
 * stored holder first, so calling it twice throws IllegalStateException.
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

public class BuccessLienceView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on it.
   */
  private BuccessLienceView.ViewHolder target;

  @UiThread
  public BuccessLienceView$ViewHolder_ViewBinding(BuccessLienceView.ViewHolder target,
      View source) {
    this.target = target;

    target.mIdentificationTitle = Utils.findRequiredViewAsType(source, R.id.identification_title, "field 'mIdentificationTitle'", TextView.class);
    target.mIdentificationImageview = Utils.findRequiredViewAsType(source, R.id.identification_imageview, "field 'mIdentificationImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuccessLienceView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentificationTitle = null;
    target.mIdentificationImageview = null;
  }
}
