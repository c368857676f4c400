/*
 * Cancels an unpaid order and maps the whole response onto the shared Info entity through JsonUtil
 * once the base parser has run; parser does not read order_attach_id.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//取消未付款订单
@HttpInlet("order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public NoPayCancelOrderGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
