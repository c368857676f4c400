/*
 * Binds the price-reduction screen's three views to fields of the activity and routes taps on the
 * confirm view to its no-argument onClick. unbind reverses every step and can run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class PriceReductionActivity_ViewBinding implements Unbinder {
  private PriceReductionActivity target;

  private View view2131298836;

  @UiThread
  public PriceReductionActivity_ViewBinding(PriceReductionActivity target) {
    // Uses the window's decor view as the lookup root, so all three ids must be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceReductionActivity_ViewBinding(final PriceReductionActivity target, View source) {
    this.target = target;

    View view;
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_price, "field 'mPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.price_reducation_shop_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.price_reducation_shop_confirm, "field 'mConfirm'", LinearLayout.class);
    // Keeps the confirm view so unbind can still detach its listener after the activity field has
    // been cleared.
    view2131298836 = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on an earlier one, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceReductionActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mInput = null;
    target.mConfirm = null;

    view2131298836.setOnClickListener(null);
    view2131298836 = null;
  }
}
