/*
 * Bottom sheet that edits an Invoice through InvoiceDataView and tells the subclass whether the
 * user takes or skips an invoice. The constructor binds the views after setContentView, shows the
 * given invoice in the form and styles the buttons. invoice is the caller's own object, so the
 * caller sees the isChoose value written here when onComplete runs.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;
    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;

    public ConformOrderInvoiceDialog(Context context, final Invoice invoice) {
        super(context);
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        ChangeUtils.setViewBackground(mOrderInvConform);
        this.invoice = invoice;
        this.context = context;
        // This must follow ButterKnife.bind, which is what assigns invoiceDataView.
        invoiceDataView.setInvoice(invoice);
        ChangeUtils.setViewBackgroundS(noinvo);
        ChangeUtils.setViewBackground(mOrderInvConform);
    }


    public Invoice invoice;
    public Context context;

    @OnClick({R.id.order_inv_delete, R.id.order_inv_conform, R.id.order_inv_noinvo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The delete icon closes the sheet without calling onComplete, so isChoose keeps its
            // previous value.
            case R.id.order_inv_delete:
                dismiss();
                break;
            case R.id.order_inv_noinvo:
                invoice.isChoose = false;
                onComplete();
                dismiss();
                break;
            case R.id.order_inv_conform:
                // When canInv() returns false, the sheet stays open and onComplete is not called.
                if (invoiceDataView.canInv()) {
                    invoice.isChoose = true;
                    onComplete();
                    dismiss();
                }
                break;
        }
    }


    public abstract void onComplete();
}
