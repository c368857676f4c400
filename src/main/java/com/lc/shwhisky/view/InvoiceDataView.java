/*
 * Builds its whole form in code: a row of two tabs, then four single-line fields for title,
 * company name, taxpayer number and e-mail. riseType holds "1" for personal or "2" for company,
 * and showRise sets it, colours the tabs and shows only the fields of that kind. setInvoice fills
 * the fields from an Invoice and keeps it. canInv then checks the visible fields for the current
 * riseType and writes them back into that same object.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.utils.ChangeUtils;

/**
 * Form of a plain electronic invoice: personal or company title, the title (company name and
 * taxpayer number for a company) and the e-mail that receives it. canInv checks the form the way
 * the order's invoice dialog does and writes it into the Invoice.
 */
public class InvoiceDataView extends LinearLayout implements View.OnClickListener {
    private final TextView person, company;
    private final EditText title, companyName, taxNumber, email;
    /**
     * Null until setInvoice; with no invoice, canInv still checks the form and returns its result
     * but writes nowhere.
     */
    private Invoice invoice;
    /**
     * Any value other than "1" is treated as company by showRise and canInv.
     */
    private String riseType = "1";

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        person = tab(tabs, "个人");
        company = tab(tabs, "单位");
        title = field("请输入发票抬头", "");
        companyName = field("请输入公司名称", "");
        taxNumber = field("请输入纳税人识别号", "");
        email = field("请输入收取电子发票的邮箱地址", "");
        // Starts on personal, so only the title and e-mail fields show.
        showRise("1");
    }

    private TextView tab(LinearLayout tabs, String text) {
        float density = getResources().getDisplayMetrics().density;
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tab.setPadding((int) (16 * density), (int) (5 * density), (int) (16 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        tab.setBackground(background);
        // Both tabs share this view as their listener, and onClick tells them apart by identity.
        tab.setOnClickListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) (12 * density);
        params.bottomMargin = (int) (8 * density);
        tabs.addView(tab, params);
        return tab;
    }

    private EditText field(String hint, String text) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setText(text);
        field.setSingleLine(true);
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    private void showRise(String riseType) {
        this.riseType = riseType;
        boolean personal = "1".equals(riseType);
        // The chosen tab gets the main colour in both colour arguments, and the other tab gets
        // gray and black. The main colour is the stored theme colour, or the main_color resource
        // when none is stored.
        String main = TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())
                ? ChangeUtils.getResString(getContext(), R.color.main_color) : BaseApplication.BasePreferences.getMainTextColorString();
        String gray = ChangeUtils.getResString(getContext(), R.color.text_gray);
        String black = ChangeUtils.getResString(getContext(), R.color.black);
        ChangeUtils.setStroke(person, 1, personal ? main : gray, personal ? main : black, true);
        ChangeUtils.setStroke(company, 1, personal ? gray : main, personal ? black : main, true);
        title.setVisibility(personal ? VISIBLE : GONE);
        companyName.setVisibility(personal ? GONE : VISIBLE);
        // Switching type only hides fields, so their text stays and shows again when the user
        // switches back.
        taxNumber.setVisibility(personal ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the personal tab selects company.
        showRise(v == person ? "1" : "2");
    }

    /** Shows the invoice's data; canInv later writes the form back into it. */
    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // rise_type "2" fills the company name and taxpayer number; any other value, null
        // included, fills the personal title. The invoice itself must not be null here.
        if ("2".equals(invoice.rise_type)) {
            companyName.setText(invoice.rise_name);
            taxNumber.setText(invoice.identification);
        } else {
            title.setText(invoice.rise_name);
        }
        email.setText(invoice.person_mail);
        showRise("2".equals(invoice.rise_type) ? "2" : "1");
    }

    /** False (with a prompt for the first empty field) while the form is incomplete. */
    public boolean canInv() {
        String mail = email.getText().toString().trim();
        // The name comes from the title field for personal and from the company name field for
        // company. For example, a company with name "ABC" and an empty taxpayer number gets the
        // taxpayer-number toast and false.
        String name = ("1".equals(riseType) ? title : companyName).getText().toString().trim();
        String number = taxNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("1".equals(riseType) ? "请输入发票抬头" : "请输入公司名称");
            return false;
        }
        if (!"1".equals(riseType) && TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入纳税人识别号");
            return false;
        }
        if (TextUtils.isEmpty(mail)) {
            ToastUtils.showShort("请输入收取电子发票的邮箱地址");
            return false;
        }
        // It is reached only after name, taxpayer number (company only) and e-mail pass in that
        // order, so a failed check leaves the invoice untouched.
        if (invoice != null) {
            invoice.choose_invoice_type = "0";
            invoice.rise_type = riseType;
            invoice.rise_name = name;
            // A personal title clears identification, so a taxpayer number left from an earlier
            // company title is not kept.
            invoice.identification = "1".equals(riseType) ? "" : number;
            invoice.person_mail = mail;
        }
        return true;
    }
}
