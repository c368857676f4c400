/*
 * Connects CarGoodView's view fields to the views in its row by ID, and can clear them again. The
 * constructor looks up each required view, with a cast to its field type for all but layout.
 * unbind() nulls every field and can run only once; a second call throws IllegalStateException.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CheckView;

public class CarGoodView_ViewBinding implements Unbinder {
  private CarGoodView target;

  @UiThread
  public CarGoodView_ViewBinding(CarGoodView target, View source) {
    this.target = target;

    // A lookup fails with an error that names the field given in the description string if the ID
    // is not found in the row.
    target.layout = Utils.findRequiredView(source, R.id.car_good_check_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_good_image, "field 'image'", ImageView.class);
    target.hdtype = Utils.findRequiredViewAsType(source, R.id.car_good_hdtype, "field 'hdtype'", TextView.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.car_good_cd, "field 'cd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_good_price, "field 'price'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_good_attr, "field 'attr'", RelativeLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.car_good_normal, "field 'normal'", RelativeLayout.class);
    target.noinv = Utils.findRequiredViewAsType(source, R.id.car_good_noinv, "field 'noinv'", RelativeLayout.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_good_minus, "field 'minus'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_good_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_good_add, "field 'add'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGoodView target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call meets the guard above.
    this.target = null;

    target.layout = null;
    target.check = null;
    target.image = null;
    target.hdtype = null;
    target.cd = null;
    target.title = null;
    target.price = null;
    target.attr = null;
    target.normal = null;
    target.noinv = null;
    target.minus = null;
    target.number = null;
    target.add = null;
    target.tv_hint = null;
    target.tv_yuan = null;
  }
}
