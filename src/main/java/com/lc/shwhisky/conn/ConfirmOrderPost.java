/*
 * Submits an order as a multipart form. From the reply it keeps the code, the message, and the new
 * order's id, number and total price.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//提交订单 store_set 每个店铺的商品、配送、优惠券、发票（JSON数组） pay_channel 1立即购买 2购物车
@HttpInlet("order/confirm")
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {

    public String order_type;
    public String pay_channel;
    public String member_address_id;
    public String member_packet_id;
    public String member_platform_coupon_id;
    public String id_set;
    public String invoice_attr;
    public String cut_activity_id;
    public String group_activity_id;
    /**
     * Starts as an empty array, never null.
     */
    public JSONArray store_set = new JSONArray();

    public ConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject o = t.optJSONObject("result");
        // Without result, the three order fields stay null while code and message are still set.
        if (o != null) {
            info.order_id = o.optString("order_id");
            info.order_number = o.optString("order_number");
            info.total_price = o.optString("total_price");
        }
        return info;
    }

    /**
     * Non-static inner class; total_price is kept as the server's string.
     */
    public class Info {
        public int code;
        public String message;
        public String order_id;
        public String order_number;
        public String total_price;
    }
}
