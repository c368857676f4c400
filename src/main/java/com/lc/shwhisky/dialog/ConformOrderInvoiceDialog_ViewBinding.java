/*
 * Connects ConformOrderInvoiceDialog's four view fields and routes clicks on the delete, confirm
 * and no-invoice views to its onClick. Each clickable view is looked up once, cast to its field
 * type and kept here so that unbind can later remove its listener. The listeners are ButterKnife
 * DebouncingOnClickListener instances, which ignore further taps until the current one has been
 * handled, so a fast double tap reaches onClick only once.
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
import com.lc.shwhisky.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {
  private ConformOrderInvoiceDialog target;

  private View orderInvDeleteView;
  private View orderInvConformView;
  private View orderInvNoinvoView;

  @UiThread
  public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
    // The dialog's decor view is the root, so this must run after setContentView has filled the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target,
                                               View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id mentions
    // both.
    view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
    target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
    orderInvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
    target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
    orderInvConformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
    target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
    orderInvNoinvoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // invoiceDataView has no listener, so no view is stored for it to clean up in unbind.
    target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConformOrderInvoiceDialog target = this.target;
    // target is cleared before anything else, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInvDelete = null;
    target.mOrderInvConform = null;
    target.noinvo = null;
    target.invoiceDataView = null;

    // Removing the listeners stops the views from calling back into a dialog whose fields have
    // just been nulled.
    orderInvDeleteView.setOnClickListener(null);
    orderInvDeleteView = null;
    orderInvConformView.setOnClickListener(null);
    orderInvConformView = null;
    orderInvNoinvoView.setOnClickListener(null);
    orderInvNoinvoView = null;
  }
}
