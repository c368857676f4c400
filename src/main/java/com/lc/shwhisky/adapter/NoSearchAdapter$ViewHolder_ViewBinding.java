/*
 * Fills the view fields of a NoSearchAdapter.ViewHolder from its inflated row and later clears
 * them. The constructor looks up each view by resource id inside the given source view. A lookup
 * fails when a required id is absent or its view has another type. unbind releases every reference
 * and may succeed only once per binding.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class NoSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NoSearchAdapter.ViewHolder target;

  @UiThread
  public NoSearchAdapter$ViewHolder_ViewBinding(NoSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the requested
    // class. The quoted field name goes into that error message. The row layout must therefore
    // contain all eleven ids.
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", RoundedImageView.class);
    target.tvSname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tvSname'", TextView.class);
    target.tvSpname = Utils.findRequiredViewAsType(source, R.id.tv_spname, "field 'tvSpname'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.llJuli = Utils.findRequiredViewAsType(source, R.id.ll_juli, "field 'llJuli'", LinearLayout.class);
    target.tvQiehuan = Utils.findRequiredViewAsType(source, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.overflow1 = Utils.findRequiredViewAsType(source, R.id.overflow1, "field 'overflow1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.overflow2 = Utils.findRequiredViewAsType(source, R.id.overflow2, "field 'overflow2'", ImageView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind reaches the exception above.
    this.target = null;

    target.rivIcon = null;
    target.tvSname = null;
    target.tvSpname = null;
    target.tvJuli = null;
    target.llJuli = null;
    target.tvQiehuan = null;
    target.mShadowLayout = null;
    target.overflow1 = null;
    target.tvTitle = null;
    target.overflow2 = null;
    target.llNodata = null;
  }
}
