/*
 * Binds a PrizeDialog's money text and delete icon for ButterKnife, and routes taps on the icon to
 * the dialog's onClick. The one-argument constructor takes the root from the dialog window's decor
 * view, so the content view must already be set. unbind nulls both fields and removes the
 * listener; after that the binding cannot be used again.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class PrizeDialog_ViewBinding implements Unbinder {
  private PrizeDialog target;

  /**
   * Kept only so that unbind can remove the click listener from the delete icon.
   */
  private View view2131298856;

  @UiThread
  public PrizeDialog_ViewBinding(PrizeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
    this.target = target;

    View view;
    target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
    target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
    view2131298856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's onClick takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDialog target = this.target;
    // Calling unbind a second time throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeMoney = null;
    target.mPrizeDelete = null;

    view2131298856.setOnClickListener(null);
    view2131298856 = null;
  }
}
