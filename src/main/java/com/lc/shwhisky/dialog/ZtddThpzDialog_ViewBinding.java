/*
 * Binds a ZtddThpzDialog's views with ButterKnife. The constructor looks up seven views by id,
 * stores them in the dialog's fields, and routes clicks on five of them to the dialog's single
 * onClick; unbind reverses all of this. Each clickable view is also kept here because unbind needs
 * it to detach the listener, including the close view, which has no dialog field. Binding must
 * happen after the dialog's layout is in place, and unbind may run only once.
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

public class ZtddThpzDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the already-unbound marker.
   */
  private ZtddThpzDialog target;

  private View addressView;
  private View timeView;
  private View goodView;
  private View moneyView;
  private View closeView;

  @UiThread
  public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
    // Searches the dialog window's decor view, so the window and its content must already exist; a
    // missing id makes findRequiredView throw with the quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
    target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
    addressView = view;
    // All five listeners call the same onClick, so the dialog must tell them apart by the view
    // passed in; the debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
    target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
    target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
    target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
    target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
    // The close button has only a click handler and no dialog field, so it is bound with
    // findRequiredView alone.
    view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ZtddThpzDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZtddDiaAddress = null;
    target.thm = null;
    target.mZtddDiaTime = null;
    target.mZtddDiaGood = null;
    target.mZtddDiaMoney = null;
    target.qrcode = null;
    target.hcode = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    addressView.setOnClickListener(null);
    addressView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
