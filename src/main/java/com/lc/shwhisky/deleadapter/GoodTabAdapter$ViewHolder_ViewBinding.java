/*
 * Binds the views of one goods row to the fields of a GoodTabAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by resource id under the row's root view and stores it
 * in the matching holder field. unbind nulls the same fields and can run only once per binding.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTabAdapter.ViewHolder target;

  @UiThread
  public GoodTabAdapter$ViewHolder_ViewBinding(GoodTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the inflated row or the view has
    // another class; the quoted field name is used in that error message.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_pic, "field 'mPic'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_title, "field 'mTitle'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_line, "field 'line'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_price, "field 'mPrice'", TextView.class);
    target.mGoodTabGoodlistTop = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_top, "field 'mGoodTabGoodlistTop'", ImageView.class);
    target.mGoodTabGoodlistTv = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_tv, "field 'mGoodTabGoodlistTv'", RelativeLayout.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist, "field 'good'", LinearLayout.class);
    target.good_tab_goodlist_price2 = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_price2, "field 'good_tab_goodlist_price2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so the holder and
    // its views are no longer reachable through this object.
    this.target = null;

    target.mPic = null;
    target.mTitle = null;
    target.line = null;
    target.mPrice = null;
    target.mGoodTabGoodlistTop = null;
    target.mGoodTabGoodlistTv = null;
    target.good = null;
    target.good_tab_goodlist_price2 = null;
  }
}
