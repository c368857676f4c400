/*
 * ButterKnife binder: the constructor finds the rv and tv views in a source view and assigns them
 * to the dialog's fields, and unbind nulls both fields and drops the target.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;

/**
 * Binds the views of ServiceTagDialog by id.
 */
public class ServiceTagDialog_ViewBinding implements Unbinder {
  private ServiceTagDialog target;

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target) {
    // With no source given, the views are looked up from the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv = null;
  }
}
