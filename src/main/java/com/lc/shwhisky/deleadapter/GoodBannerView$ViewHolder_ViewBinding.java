/*
 * Connects GoodBannerView.ViewHolder to its layout: the constructor looks up the pager
 * goodadver_vp_vp and the two counter texts goodadver_tv_i and goodadver_tv_i2, storing each in
 * the matching holder field, and unbind drops all three references.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyViewPage;

public class GoodBannerView$ViewHolder_ViewBinding implements Unbinder {
  private GoodBannerView.ViewHolder target;

  @UiThread
  public GoodBannerView$ViewHolder_ViewBinding(GoodBannerView.ViewHolder target, View source) {
    this.target = target;

    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBannerView.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws IllegalStateException
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewPage = null;
    target.title = null;
    target.title2 = null;
  }
}
