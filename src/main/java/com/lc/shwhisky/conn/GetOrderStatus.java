/*
 * Asks the server whether an order can still be paid and maps the whole response JSON onto
 * BaseModle through JsonUtil, after the base parser has run; parser itself reads none of number,
 * price or type.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//支付前检查订单状态 code "0"可支付 "-1"订单已失效 type: 1商品订单 2积分订单
@HttpInlet("order/getOrderState")
public class GetOrderStatus extends BaseAsyPostForm<BaseModle> {

    public String number;
    public String price;
    public String type;

    public GetOrderStatus(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
