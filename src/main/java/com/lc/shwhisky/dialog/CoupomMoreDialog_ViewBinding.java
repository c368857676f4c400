/*
 * Connects CoupomMoreDialog's annotated fields to the views in its layout and forwards clicks on
 * the three rows to its onClick; unbind reverses both. ButterKnife.bind on the dialog uses the
 * one-argument constructor, which searches the window's decor view.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the dialog's fields; it is null after unbind.
   */
  private CoupomMoreDialog target;

  /**
   * Kept so that unbind can remove the click listeners installed here.
   */
  private View messageView;
  private View homeView;
  private View usedesView;

  @UiThread
  public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
    // The decor view contains the content set by setContentView, so the dialog's layout must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the layout
    // lacks the id. castView likewise throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
    target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
    messageView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap cannot fire onClick twice. All three rows share the dialog's single
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
    target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
    target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
    usedesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge has no click handler, so it is only looked up and cast.
    target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupomMoreDialog target = this.target;
    // A second unbind is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoreMessage = null;
    target.mCouponMoreHome = null;
    target.mCouponMoreUsedes = null;
    target.messagenumber = null;

    // Detaching the listeners stops the views from calling into the dialog after unbinding.
    messageView.setOnClickListener(null);
    messageView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    usedesView.setOnClickListener(null);
    usedesView = null;
  }
}
