/*
 * Connects the review row's holder to its five text views and its picture, and releases them on
 * unbind. Each view is looked up by id and must exist with the stated type, or construction
 * throws. Unbind nulls every field and the target, so a second call throws IllegalStateException.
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

public class GoodEvaluateView$ViewHolder_ViewBinding implements Unbinder {
  private GoodEvaluateView.ViewHolder target;

  @UiThread
  public GoodEvaluateView$ViewHolder_ViewBinding(GoodEvaluateView.ViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.good_evaluate_number, "field 'number'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.good_evaluate_all, "field 'all'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.good_evaluate_name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.good_evaluate_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.good_evaluate_time, "field 'time'", TextView.class);
    // pic is the only ImageView here; the others are cast to TextView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.good_evaluate_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEvaluateView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.number = null;
    target.all = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.pic = null;
  }
}
