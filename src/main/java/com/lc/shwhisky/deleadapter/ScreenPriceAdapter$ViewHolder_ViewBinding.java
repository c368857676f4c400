/*
 * Connects a ScreenPriceAdapter.ViewHolder to the views of the price filter row: the two price
 * fields, the location and year rows, and their labels, each looked up by id in the row view.
 * unbind clears all six fields, and ButterKnife.bind in the holder's constructor finds this class
 * by its name.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ScreenPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPriceAdapter.ViewHolder target;

  @UiThread
  public ScreenPriceAdapter$ViewHolder_ViewBinding(ScreenPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so the
    // good_screen_price layout must contain all six views.
    target.mGoodPriceMin = Utils.findRequiredViewAsType(source, R.id.good_price_min, "field 'mGoodPriceMin'", EditText.class);
    target.mGoodPriceMax = Utils.findRequiredViewAsType(source, R.id.good_price_max, "field 'mGoodPriceMax'", EditText.class);
    target.location_ll = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'location_ll'", LinearLayout.class);
    target.year_ll = Utils.findRequiredViewAsType(source, R.id.year_ll, "field 'year_ll'", LinearLayout.class);
    target.location_txt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'location_txt'", TextView.class);
    target.year_txt = Utils.findRequiredViewAsType(source, R.id.year_txt, "field 'year_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPriceAdapter.ViewHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodPriceMin = null;
    target.mGoodPriceMax = null;
    target.location_ll = null;
    target.year_ll = null;
    target.location_txt = null;
    target.year_txt = null;
  }
}
