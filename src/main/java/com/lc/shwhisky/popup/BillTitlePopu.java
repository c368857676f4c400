/*
 * Shows a white, non-focusable popup whose rows are filled in later. The constructor starts the
 * history request, and its success handler passes the bean to fill, which builds one row per title
 * in the list that mode picks. Each row's click closes the popup and hands the picked item to the
 * matching abstract select method. fill closes the popup again whenever it ends with no rows, so a
 * caller may show it right away and let an empty answer hide it.
 */
package com.lc.shwhisky.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.BillHistoryBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * Invoice titles used before, dropped below a title field. Mode 0 lists personal titles, 1
 * company titles, 2 VAT titles; a pick goes to selectPerson, selectCompany or selectTax and closes
 * the list. Without history the popup stays hidden.
 */
public abstract class BillTitlePopu extends BasePopup {

    private final Context context;
    private final int mode;
    private final LinearLayout list;

    private final RiseHistoryPost riseHistoryPost = new RiseHistoryPost(new AsyCallBack<BillHistoryBean>() {
        @Override
        public void onSuccess(String toast, int type, BillHistoryBean bean) throws Exception {
            fill(bean);
        }
    });

    public BillTitlePopu(Context context, int mode) {
        super(context, R.layout.popup_bill_title);
        this.context = context;
        this.mode = mode;
        list = (LinearLayout) getContentView().findViewById(R.id.bill_title_list);
        // Not focusable, so the title field keeps the keyboard while the list is open.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The request starts here, so rows only appear after the answer arrives; until then the
        // list has no rows.
        riseHistoryPost.execute(false);
    }

    private void fill(BillHistoryBean bean) {
        // Clears old rows first so a later fill replaces them rather than appending to them.
        list.removeAllViews();
        BillHistoryBean.DataBean data = bean.getData();
        if (data == null) {
            dismiss();
            return;
        }
        // A mode other than 0, 1 or 2, or a null list for the chosen mode, adds no rows and falls
        // through to the empty check below.
        if (mode == 0 && data.getPerson() != null) {
            for (final BillHistoryBean.DataBean.PersonData item : data.getPerson()) {
                add(item.getRise_name(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes before the select call, so the subclass handles the pick with the
                        // popup already dismissed.
                        dismiss();
                        selectPerson(item);
                    }
                });
            }
        } else if (mode == 1 && data.getCompany() != null) {
            for (final BillHistoryBean.DataBean.CompanyData item : data.getCompany()) {
                // Company and VAT rows show the title and tax number with two spaces between, e.g.
                // name A and number 123 give "A  123".
                add(item.getRise_name() + "  " + item.getTaxer_number(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        selectCompany(item);
                    }
                });
            }
        } else if (mode == 2 && data.getTax() != null) {
            for (final BillHistoryBean.DataBean.TaxData item : data.getTax()) {
                add(item.getRise_name() + "  " + item.getTaxer_number(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        selectTax(item);
                    }
                });
            }
        }
        // Covers an empty history list as well as the cases above.
        if (list.getChildCount() == 0) {
            dismiss();
        }
    }

    private void add(String text, View.OnClickListener listener) {
        TextView row = new TextView(context);
        // Padding values are raw pixels, not dp.
        row.setPadding(36, 24, 36, 24);
        row.setText(text);
        row.setTextColor(Color.parseColor("#333333"));
        row.setOnClickListener(listener);
        list.addView(row);
    }

    public abstract void selectPerson(BillHistoryBean.DataBean.PersonData item);

    public abstract void selectCompany(BillHistoryBean.DataBean.CompanyData item);

    public abstract void selectTax(BillHistoryBean.DataBean.TaxData item);

    /**
     * 发票抬头历史: {data: {person: [...], company: [...], tax: [...]}}.
     */
    @HttpInlet(Conn.GET_RISE_HISTORY)
    public static class RiseHistoryPost extends BaseAsyPostForm<BillHistoryBean> {

        public RiseHistoryPost(AsyCallBack<BillHistoryBean> back) {
            super(back);
        }

        @Override
        protected BillHistoryBean parser(JSONObject t) throws Exception {
            super.parser(t);
            // Any non-zero code yields null instead of a parsed bean.
            if (t.optInt("code") != 0) {
                return null;
            }
            return JsonUtil.parseJsonToBean(t.toString(), BillHistoryBean.class);
        }
    }
}
