/*
 * ButterKnife Unbinder for one CollageGoodListView.ViewHolder. It finds the ten views of the two
 * goods cells by id in the row's root view and stores them in the holder's fields. unbind clears
 * them again.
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

public class CollageGoodListView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CollageGoodListView.ViewHolder target;

  @UiThread
  public CollageGoodListView$ViewHolder_ViewBinding(CollageGoodListView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout. The cell fields are plain Views, so no type check applies. The other fields are
    // checked against ImageView or TextView.
    target.cell1 = Utils.findRequiredView(source, R.id.collage_good_cell1, "field 'cell1'");
    target.image1 = Utils.findRequiredViewAsType(source, R.id.collage_good_image1, "field 'image1'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_good_title1, "field 'title1'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.collage_good_price1, "field 'price1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_good_number1, "field 'number1'", TextView.class);
    target.cell2 = Utils.findRequiredView(source, R.id.collage_good_cell2, "field 'cell2'");
    target.image2 = Utils.findRequiredViewAsType(source, R.id.collage_good_image2, "field 'image2'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_good_title2, "field 'title2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.collage_good_price2, "field 'price2'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.collage_good_number2, "field 'number2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageGoodListView.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binder no longer holds the
    // holder.
    this.target = null;

    target.cell1 = null;
    target.image1 = null;
    target.title1 = null;
    target.price1 = null;
    target.number1 = null;
    target.cell2 = null;
    target.image2 = null;
    target.title2 = null;
    target.price2 = null;
    target.number2 = null;
  }
}
