/*
 * Finds the banner, list, description text, info image and pay button of RechargeActivity under a
 * root view and stores them in the activity's fields. Taps on the last three are routed to the
 * activity's single onClick through debouncing listeners. unbind clears the fields, detaches those
 * listeners and can run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.homebanner.HomeBannerView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View rechargeRechargedesView;

  private View rechargeRecharImgView;

  private View paymoneyView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string only appears in that error.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.recharge_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_rec, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.recharge_rechargedes, "field 'mRechargeRechargedes' and method 'onClick'");
    target.mRechargeRechargedes = Utils.castView(view, R.id.recharge_rechargedes, "field 'mRechargeRechargedes'", TextView.class);
    rechargeRechargedesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onClick's switch on its id picks the branch; all three
        // listeners share that one method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rechar_img, "field 'recharge_rechar_img' and method 'onClick'");
    target.recharge_rechar_img = Utils.castView(view, R.id.recharge_rechar_img, "field 'recharge_rechar_img'", ImageView.class);
    rechargeRecharImgView = view;
    // A separate debouncing listener per view collapses rapid repeat taps on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_paymoney, "field 'paymoney' and method 'onClick'");
    target.paymoney = Utils.castView(view, R.id.recharge_paymoney, "field 'paymoney'", TextView.class);
    paymoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.mzBannerView = null;
    target.recyclerView = null;
    target.mRechargeRechargedes = null;
    target.recharge_rechar_img = null;
    target.paymoney = null;

    // Removing each listener drops the anonymous listener's hold on the activity before the stored
    // view is released.
    rechargeRechargedesView.setOnClickListener(null);
    rechargeRechargedesView = null;
    rechargeRecharImgView.setOnClickListener(null);
    rechargeRecharImgView = null;
    paymoneyView.setOnClickListener(null);
    paymoneyView = null;
  }
}
