/*
 * Fetches the most recently used invoice title and wraps it in Info. Only a non-empty result
 * object is mapped onto Invoice through JsonUtil, and the code is never checked. Info has no code
 * field, so callers can only test whether invoice is null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取上次使用的发票抬头 没有时invoice为null
@HttpInlet("invoice_explain/getRiseHistory")
public class InvoiceGetLastPost extends BaseAsyPostForm<InvoiceGetLastPost.Info> {

    public InvoiceGetLastPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        JSONObject o = t.optJSONObject("result");
        if (o != null && o.length() > 0) {
            info.invoice = JsonUtil.parseJsonToBean(o.toString(), Invoice.class);
        }
        return info;
    }

    public class Info {
        public Invoice invoice;
    }
}
