/*
 * Loads the invoice of one order and maps only the result object, not the envelope, onto Invoice
 * through JsonUtil. Because failures return null, the callback then gets neither code nor message
 * and must treat null as no invoice.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//订单发票详情
@HttpInlet("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPostForm<Invoice> {

    public String order_attach_id;

    public InvoiceDetailsPost(AsyCallBack<Invoice> back) {
        super(back);
    }

    /**
     * Maps result onto Invoice; null on a non-zero code or without result.
     */
    @Override
    protected Invoice parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject o = t.optJSONObject("result");
        if (t.optInt("code") != 0 || o == null) {
            return null;
        }
        return JsonUtil.parseJsonToBean(o.toString(), Invoice.class);
    }
}
