/*
 * Wires a BillDialog to its layout. Each view field of the dialog is looked up by id under one
 * root view and cast to its declared widget type. unbind later clears every one of those fields
 * again. A binding is built once, after the dialog's content is in place. unbind may run only once
 * per binding: a second call throws.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class BillDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private BillDialog target;

  @UiThread
  public BillDialog_ViewBinding(BillDialog target) {
    // Uses the window's decor view as the lookup root. The dialog's content view therefore has to
    // be set before this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDialog_ViewBinding(BillDialog target, View source) {
    // The reference is kept only so unbind can reach the same dialog later; the lookups themselves
    // all go through source.
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws at once. The quoted
    // field name goes into that error message, so a layout change shows up here rather than as a
    // null later on.
    target.orderInvDelete = Utils.findRequiredViewAsType(source, R.id.order_inv_delete, "field 'orderInvDelete'", ImageView.class);
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_zzs, "field 'tvZzs'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etBillTitle = Utils.findRequiredViewAsType(source, R.id.et_bill_title, "field 'etBillTitle'", EditText.class);
    target.ll_bill_title = Utils.findRequiredViewAsType(source, R.id.ll_bill_title, "field 'll_bill_title'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etNsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'etNsrsbh'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etCompanyNameZzs = Utils.findRequiredViewAsType(source, R.id.et_company_name_zzs, "field 'etCompanyNameZzs'", EditText.class);
    target.etNsrsbhZzs = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh_zzs, "field 'etNsrsbhZzs'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.llZzs = Utils.findRequiredViewAsType(source, R.id.ll_zzs, "field 'llZzs'", LinearLayout.class);
    // The receiver, region, address and email views are bound like the rest. Every lookup is
    // independent, so the order of these lines has no effect.
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    target.tvSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tvSuozaidiqu'", TextView.class);
    target.tvSuozaidiquText = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu_text, "field 'tvSuozaidiquText'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etBillEmail = Utils.findRequiredViewAsType(source, R.id.et_bill_email, "field 'etBillEmail'", EditText.class);
    target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
    target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    // The confirm and no-bill views are bound here, but this binding attaches no click listeners;
    // any click handling for them has to be set by the dialog itself.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled after the binding drops its own reference.
    BillDialog target = this.target;
    // Clearing this.target before the fields are touched makes any later call hit this check, even
    // if the nulling below were interrupted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the dialog no longer pins the view tree. Any
    // dialog code that reads these fields after unbind gets null.
    target.orderInvDelete = null;
    target.tvPt = null;
    target.tvZzs = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.etBillTitle = null;
    target.ll_bill_title = null;
    target.etCompanyName = null;
    target.etNsrsbh = null;
    target.llCompany = null;
    target.etCompanyNameZzs = null;
    target.etNsrsbhZzs = null;
    target.etRegisterAddress = null;
    target.etRegisterPhone = null;
    target.etBank = null;
    target.etBankNo = null;
    target.llZzs = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.tvSuozaidiqu = null;
    target.tvSuozaidiquText = null;
    target.tvDetailAddress = null;
    target.etDetailAddress = null;
    target.etBillEmail = null;
    target.llReceiverInfo = null;
    target.tvNoBill = null;
    target.tvConfirm = null;
    target.tvGoodDetail = null;
    target.rl_title = null;
    target.ll = null;
  }
}
