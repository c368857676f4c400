/*
 * Shows one order invoice's details, lets the user open the invoice or its shipment, and lets them
 * edit the invoice when the order is in the right state. onAsyLayoutInit binds the views, reads
 * "order_attach_id" and "status" from the intent, and starts invoiceDetailsPost. Its success
 * callback stores the result in invoices and fills in the labels and rows. The edit button opens a
 * BillDialog and copies its result into the shared edit request. When that request succeeds,
 * invoiceDetailsPost runs again, so the screen refreshes from the server.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.EditOrderInvoice;
import com.lc.shwhisky.conn.InvoiceDetailsPost;
import com.lc.shwhisky.dialog.BillDialog;
import com.lc.shwhisky.dialog.NewMessageKFDialogFragment;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

public class InvoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.invoice_de_head)
    RelativeLayout invoiceDeHead;
    @BindView(R.id.invoice_de_type)
    TextView invoiceDeType;
    @BindView(R.id.invoice_de_typebutton)
    TextView invoiceDeTypebutton;
    @BindView(R.id.invoice_de_fptt)
    LinearLayout invoiceDeFptt;
    @BindView(R.id.invoice_de_fpnr)
    LinearLayout invoiceDeFpnr;
    @BindView(R.id.invoice_dsrsbh)
    LinearLayout invoiceDsrsbh;
    @BindView(R.id.invoice_zcdz)
    LinearLayout invoiceZcdz;
    @BindView(R.id.invoice_zcdh)
    LinearLayout invoiceZcdh;
    @BindView(R.id.invoice_khh)
    LinearLayout invoiceKhh;
    @BindView(R.id.invoice_khzh)
    LinearLayout invoiceKhzh;
    @BindView(R.id.invoice_xdbh)
    LinearLayout invoiceXdbh;
    @BindView(R.id.invoice_xdsj)
    LinearLayout invoiceXdsj;
    @BindView(R.id.tv_wl)
    TextView tv_wl;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_kf)
    TextView tvKf;
    /**
     * The last loaded details. This stays null until the first successful load, so both click
     * handlers check it before reading any field.
     */
    public Invoice invoices;
    /**
     * The value comes from the intent's "status" extra. It decides whether tvUpdate is shown and
     * which label appears while billing_type is "0".
     */
    private String status;

    /**
     * One request object is reused for every edit, so each of its fields keeps the value set by
     * the last submission.
     */
    public EditOrderInvoice edit = new EditOrderInvoice(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            super.onSuccess(toast, type, modle);
            ToastUtils.showShort(modle.message);
            // The toast always shows the server message. The details reload only on code "0".
            if (modle.code.equals("0")){
                invoiceDetailsPost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * It is built once and run again after each successful edit. Its callback is the only place
     * that fills in the invoice fields on screen.
     */
    public InvoiceDetailsPost invoiceDetailsPost = new InvoiceDetailsPost(new AsyCallBack<Invoice>() {

        @Override
        public void onSuccess(String toast, int type, Invoice t) throws Exception {
            invoices = t;
            // Every value of choose_invoice_type other than "0" gets the VAT special invoice
            // label.
            invoiceDeType.setText(t.choose_invoice_type.equals("0") ? "普通发票" : "增值税专用发票");
            // A billing_type other than "0", "1" or "2" leaves the status label and tv_wl
            // unchanged from before.
            switch (t.billing_type) {
                case "0":
                    // A null status is mapped to "" and falls to the default case. For example,
                    // status "6" shows "not yet invoiced", while null or "3" shows "invoicing in
                    // progress".
                    switch (status == null ? "" : status) {
                        case "0":
                        case "6":
                            invoiceDeTypebutton.setText("未开票");
                            break;
                        default:
                            invoiceDeTypebutton.setText("开票中");
                            break;
                    }
                    tv_wl.setVisibility(View.GONE);
                    break;
                case "1":
                    invoiceDeTypebutton.setText("已开票");
                    tv_wl.setVisibility(View.VISIBLE);
                    // These labels match the click handler: open type "1" opens
                    // LogisticsDetailsActivity, and any other value opens WebActivity with
                    // download_links.
                    switch (t.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            // With no download link there is nothing to show in the web page, so
                            // the button is hidden.
                            if (t.download_links.equals("")) {
                                tv_wl.setVisibility(View.GONE);
                            }

                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
                // This branch is the same as case "1"; only the status label differs.
                case "2":
                    invoiceDeTypebutton.setText("已冲红");
                    tv_wl.setVisibility(View.VISIBLE);
                    switch (t.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            if (t.download_links.equals("")) {
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
            }
            ((TextView) invoiceDeFptt.getChildAt(1)).setText(t.rise_name);
            ((TextView) invoiceDeFpnr.getChildAt(1)).setText("商品明细");
            tvEmail.setText(t.person_mail);
            // An ordinary invoice shows the tax number row only when rise_type is not "1" and
            // hides the bank and address rows. Any other invoice type shows all of them.
            if (t.choose_invoice_type.equals("0")) {
                invoiceDsrsbh.setVisibility(!t.rise_type.equals("1") ? View.VISIBLE : View.GONE);
                invoiceZcdz.setVisibility(View.GONE);
                invoiceZcdh.setVisibility(View.GONE);
                invoiceKhh.setVisibility(View.GONE);
                invoiceKhzh.setVisibility(View.GONE);
            }else {
                invoiceDsrsbh.setVisibility(View.VISIBLE);
                invoiceZcdz.setVisibility(View.VISIBLE);
                invoiceZcdh.setVisibility(View.VISIBLE);
                invoiceKhh.setVisibility(View.VISIBLE);
                invoiceKhzh.setVisibility(View.VISIBLE);
                ((TextView) invoiceZcdz.getChildAt(1)).setText(invoices.invoice_address);
                ((TextView) invoiceZcdh.getChildAt(1)).setText(invoices.invoice_phone);
                ((TextView) invoiceKhh.getChildAt(1)).setText(invoices.bank);
                ((TextView) invoiceKhzh.getChildAt(1)).setText(invoices.account);
            }
            ((TextView) invoiceDsrsbh.getChildAt(1)).setText(invoices.identification);
            ((TextView) invoiceXdbh.getChildAt(1)).setText(invoices.order_attach_number);
            ((TextView) invoiceXdsj.getChildAt(1)).setText(invoices.create_time);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are not bound here. All setup happens in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_invoice_details);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later line uses the bound view fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.InvoiceDetails));

        // The underline is added to the paint's existing flags.
        tvKf.getPaint().setFlags(tvKf.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvKf.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                new NewMessageKFDialogFragment(InvoiceDetailsActivity.this).show(getSupportFragmentManager(), "kf");
            }
        });

        // The order id from the intent is the only parameter set on the details request before it
        // runs.
        invoiceDetailsPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceDetailsPost.execute(true);
        tv_wl.setOnClickListener(view -> {
            if (invoices != null) {
                if (invoices.invoice_open_type.equals("1")) {
                    Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                    intent.putExtra("express_number", invoices.express_number);
                    intent.putExtra("express_value", invoices.express_value);
                    intent.putExtra("integral_order_id", invoices.order_attach_id);
                    intent.putExtra("status", "invoice");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("goods_name", "发票详情");
                    intent.putExtra("file", invoices.download_links);
                    startActivity(intent);
                }
            }
        });
        // tvUpdate is shown only for status "0". A null status keeps the visibility set in the
        // layout.
        status = getIntent().getStringExtra("status");
        if (status != null) {
            tvUpdate.setVisibility(status.equals("0") ? View.VISIBLE : View.GONE);
        }
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Details not loaded yet
                if (invoices == null) {
                    return;
                }
                // A non-"0" is_added_value_tax gives dialog type 1, and "0" gives type 0.
                int type = !invoices.is_added_value_tax.equals("0") ? 1 : 0;
                Invoice invoice = new Invoice();
                // The dialog starts from an empty Invoice, not from the loaded details.
                BillDialog billDialog = new BillDialog(InvoiceDetailsActivity.this, type, invoice);
                billDialog.show();
                billDialog.setCanceledOnTouchOutside(true);
                // isEdit is set after show(), so notifyDataSetChanged is called to redraw the
                // dialog in edit mode.
                billDialog.isEdit = true;
                billDialog.notifyDataSetChanged();
                // The dialog's result decides which fields are copied. For example, an ordinary
                // invoice with rise_type "1" sets only the name and mail. A VAT invoice sets the
                // tax, bank and shipping fields.
                billDialog.setListener(in -> {
                    if (in.choose_invoice_type.equals("0")) {
                        if (in.rise_type.equals("1")) {
                            edit.rise_name = in.rise_name;
                            edit.person_mail = in.person_mail;
                        } else {
                            edit.rise_name = in.rise_name;
                            edit.taxer_number = in.identification;
                            edit.person_mail = in.person_mail;
                        }
                    } else {
                        edit.rise_name = in.rise_name;
                        edit.taxer_number = in.identification;
                        edit.address = in.invoice_address;
                        edit.phone = in.invoice_phone;
                        edit.bank = in.bank;
                        edit.account = in.account;
                        edit.consignee_name = in.consignee_name;
                        edit.consignee_phone = in.person_mobile;
                        edit.address_province = in.address_province;
                        edit.address_city = in.address_city;
                        edit.address_area = in.address_area;
                        edit.address_street = in.address_street;
                        edit.address_details = in.address_details;
                    }
                    // These fields are set for every invoice type. invoice_id comes from the
                    // loaded details, not from the dialog.
                    edit.detail_type = "0";
                    edit.invoice_type = in.choose_invoice_type;
                    edit.rise = in.rise_type;
                    edit.invoice_id = invoices.invoice_id;
                    edit.execute(true);
                });
            }
        });
    }

    /**
     * This styles a tab as selected or not. When a theme color string is stored, the selected
     * background is filled with that color at alpha 40 of 255 and given a 1-pixel stroke.
     */
    private void setTab(TextView textView, boolean is) {
        if (is) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate() gives this view its own drawable state, so recoloring it does not
                // change other views that use the same resource.
                GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
                drawable.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                drawable.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            textView.setTextColor(getResources().getColor(R.color.s20));
        }
    }
}
