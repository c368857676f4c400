/*
 * Butter Knife binding for ZhIdentificationActivity that fills its title text view and two image
 * views from the given root. It clears them again in unbind. There are no listeners, so unbind
 * only has fields to null.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ZhIdentificationActivity_ViewBinding implements Unbinder {
  private ZhIdentificationActivity target;

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all three views.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhIdentificationActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw, and the check here is
    // what stops a second run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
