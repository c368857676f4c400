/*
 * Performs one lottery draw and returns the won prize id, its order id, its type and a delivery
 * address. A non-zero code or a missing result gives null, after the message has gone to TOAST.
 * The address is built by ExchangePost.address from result.address.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Draws once: the prize won, its order and, for goods, the member's default address (null when
 * none is set).
 */
@HttpInlet("lottery_activity/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {

    public String activity_id = "";

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public String lottery_prize_id;
        public String order_id;
        /**
         * "1" goods, "2" nothing won, "3" a coupon.
         */
        public String prize_type = "";
        public Address address;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code != 0 || result == null)
            return null;
        info.lottery_prize_id = result.optString("lottery_prize_id");
        info.order_id = result.optString("order_id");
        info.prize_type = result.optString("prize_type");
        info.address = ExchangePost.address(result.optJSONObject("address"));
        return info;
    }
}
