/*
 * Assigns each bound view in the activity layout to its matching InvoiceDetailsActivity field, and
 * clears them again on unbind. Construction must come before any field use in the activity, and
 * unbind may be called only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsActivity target;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.invoiceDeHead = Utils.findRequiredViewAsType(source, R.id.invoice_de_head, "field 'invoiceDeHead'", RelativeLayout.class);
    target.invoiceDeType = Utils.findRequiredViewAsType(source, R.id.invoice_de_type, "field 'invoiceDeType'", TextView.class);
    target.invoiceDeTypebutton = Utils.findRequiredViewAsType(source, R.id.invoice_de_typebutton, "field 'invoiceDeTypebutton'", TextView.class);
    target.invoiceDeFptt = Utils.findRequiredViewAsType(source, R.id.invoice_de_fptt, "field 'invoiceDeFptt'", LinearLayout.class);
    target.invoiceDeFpnr = Utils.findRequiredViewAsType(source, R.id.invoice_de_fpnr, "field 'invoiceDeFpnr'", LinearLayout.class);
    target.invoiceDsrsbh = Utils.findRequiredViewAsType(source, R.id.invoice_dsrsbh, "field 'invoiceDsrsbh'", LinearLayout.class);
    target.invoiceZcdz = Utils.findRequiredViewAsType(source, R.id.invoice_zcdz, "field 'invoiceZcdz'", LinearLayout.class);
    target.invoiceZcdh = Utils.findRequiredViewAsType(source, R.id.invoice_zcdh, "field 'invoiceZcdh'", LinearLayout.class);
    target.invoiceKhh = Utils.findRequiredViewAsType(source, R.id.invoice_khh, "field 'invoiceKhh'", LinearLayout.class);
    target.invoiceKhzh = Utils.findRequiredViewAsType(source, R.id.invoice_khzh, "field 'invoiceKhzh'", LinearLayout.class);
    target.invoiceXdbh = Utils.findRequiredViewAsType(source, R.id.invoice_xdbh, "field 'invoiceXdbh'", LinearLayout.class);
    target.invoiceXdsj = Utils.findRequiredViewAsType(source, R.id.invoice_xdsj, "field 'invoiceXdsj'", LinearLayout.class);
    target.tv_wl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tv_wl'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind sees
    // null.
    this.target = null;

    target.invoiceDeHead = null;
    target.invoiceDeType = null;
    target.invoiceDeTypebutton = null;
    target.invoiceDeFptt = null;
    target.invoiceDeFpnr = null;
    target.invoiceDsrsbh = null;
    target.invoiceZcdz = null;
    target.invoiceZcdh = null;
    target.invoiceKhh = null;
    target.invoiceKhzh = null;
    target.invoiceXdbh = null;
    target.invoiceXdsj = null;
    target.tv_wl = null;
    target.tvUpdate = null;
    target.tvEmail = null;
    target.tvKf = null;
  }
}
