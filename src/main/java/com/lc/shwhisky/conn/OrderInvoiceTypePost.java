/*
 * Requests the invoice types that one store supports. A successful response is turned back into
 * its JSON text and mapped onto InvoceTypeInfo by JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.InvoceTypeInfo;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//店铺支持的发票类型
@HttpInlet("invoice_explain/type")
public class OrderInvoiceTypePost extends BaseAsyPostForm<InvoceTypeInfo> {

    /**
     * Id of the store whose invoice types are requested.
     */
    public String store_id;

    public OrderInvoiceTypePost(AsyCallBack<InvoceTypeInfo> back) {
        super(back);
    }

    /**
     * Null on a non-zero code, so onFail runs instead of reading an empty result.
     */
    @Override
    protected InvoceTypeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(t.toString(), InvoceTypeInfo.class);
    }
}
