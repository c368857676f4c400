/*
 * Reports the sharing of one order, identified by order_attach_id, to order/share. The response is
 * mapped onto BaseModle through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//分享订单红包
@HttpInlet("order/share")
public class OrderSharePost extends BaseAsyPostForm<BaseModle> {

    public String order_attach_id;

    public OrderSharePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
