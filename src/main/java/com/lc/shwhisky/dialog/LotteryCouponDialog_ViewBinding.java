/*
 * Connects the five bound fields of LotteryCouponDialog to views in its window and routes clicks
 * on three of them to the dialog's onClick through debounced listeners. It must be built after the
 * content view is set, because each lookup is required and fails on a missing id or wrong view
 * type. unbind() clears the fields, detaches the three listeners and throws if called again.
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

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  private LotteryCouponDialog target;

  /**
   * Kept only so unbind() can remove their click listeners.
   */
  private View mAgainView;
  private View mConfirmView;
  private View mDismissView;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Defaults the search root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not an ImageView; the quoted text names the
    // field in that error.
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    mAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name quoted here must match the dialog's field, which is mLetteryGoodConfirm even
    // though the view id is lottery_coupon_confirm.
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    mConfirmView = view;
    // The debounced listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    mDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryCouponDialog target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodDismiss = null;

    // Removing the listeners stops these views from keeping the dialog reachable.
    mAgainView.setOnClickListener(null);
    mAgainView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
    mDismissView.setOnClickListener(null);
    mDismissView = null;
  }
}
