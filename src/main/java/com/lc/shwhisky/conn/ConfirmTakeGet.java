/*
 * Marks the order_attach_id order as received through a plain, non-multipart form post, and maps
 * the whole reply, code and message included, onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//确认收货
@HttpInlet("order/confirmCollect")
public class ConfirmTakeGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
