/*
 * Confirms receipt of an order by posting order_attach_id to my/hand_close and maps the reply onto
 * a BaseModle.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//确认收货
@HttpInlet("my/hand_close")
public class MyHand_closePost extends BaseAsyPostForm<BaseModle> {
    /**
     * 订单状态 拳击手将订单状态更改为已完成
     参数名 必传 类型 备注
     order_attach_id 是 int 订单ID*/
    public String order_attach_id;

    public MyHand_closePost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // TOAST is set before mapping, so the server message survives even when mapping fails
            // and null is returned.
            TOAST = t.optString("message");
            return JsonUtil.parseJsonToBean(t.toString(),BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
