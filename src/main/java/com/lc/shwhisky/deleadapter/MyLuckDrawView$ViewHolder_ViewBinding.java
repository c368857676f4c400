/*
 * Links the prize picture, title, time and express views of a MyLuckDrawView holder to the row's
 * ids, and clears them on unbind.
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

public class MyLuckDrawView$ViewHolder_ViewBinding implements Unbinder {
  private MyLuckDrawView.ViewHolder target;

  @UiThread
  public MyLuckDrawView$ViewHolder_ViewBinding(MyLuckDrawView.ViewHolder target, View source) {
    this.target = target;

    // The picture must be an ImageView and the other three views TextViews; a missing id or a
    // wrong type throws and names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.my_luck_draw_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.my_luck_draw_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.my_luck_draw_time, "field 'time'", TextView.class);
    // The express view is the one the adapter fills with the logistics prompt for shipped prizes.
    target.express = Utils.findRequiredViewAsType(source, R.id.my_luck_draw_express, "field 'express'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckDrawView.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.time = null;
    target.express = null;
  }
}
