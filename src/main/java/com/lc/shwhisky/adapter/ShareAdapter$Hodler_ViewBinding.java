/*
 * Connects a ShareAdapter.Hodler to its row view. The constructor finds share_image and share_name
 * in the source view and stores them in the holder's image and name fields. unbind later clears
 * those two fields. The required lookups fail at binding time instead of leaving a field null when
 * a view is missing.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShareAdapter$Hodler_ViewBinding implements Unbinder {
  private ShareAdapter.Hodler target;

  @UiThread
  public ShareAdapter$Hodler_ViewBinding(ShareAdapter.Hodler target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.Hodler target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
