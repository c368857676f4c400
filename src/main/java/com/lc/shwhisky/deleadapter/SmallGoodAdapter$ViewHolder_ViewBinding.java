/*
 * Looks up pic, title, price and addcar in a SmallGoodAdapter row by id and stores them in the
 * ViewHolder, throwing with the quoted field name if any view is absent or has the wrong type.
 * unbind sets all four to null and throws IllegalStateException if the bindings were already
 * cleared.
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

public class SmallGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallGoodAdapter.ViewHolder target;

  @UiThread
  public SmallGoodAdapter$ViewHolder_ViewBinding(SmallGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.small_good_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.small_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.small_good_price, "field 'price'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.small_good_addcar, "field 'addcar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.price = null;
    target.addcar = null;
  }
}
