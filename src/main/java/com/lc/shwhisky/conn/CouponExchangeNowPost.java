/*
 * Loads one coupon that can be bought with points and fills Info.details from result. This covers
 * its prices, the points it costs and the points the member holds, the scope it applies to, and
 * the file values of matching goods. details is created together with Info, so it is never null
 * even when result is absent.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of a coupon that can be exchanged for points, with the member's points.
 */
@HttpInlet("coupon/exchange_view")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {

    public String coupon_id = "";

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public ExchangeDetails details = new ExchangeDetails();

        public static class ExchangeDetails {
            public String coupon_id;
            public String title;
            /**
             * Coupon value and the spending threshold.
             */
            public String actual_price;
            public String price;
            public String integral;
            /**
             * Both point counts stay strings as sent, so comparing them needs parsing.
             */
            public String member_integral;
            /**
             * "0" store coupon, "1" category coupon, "2" top category coupon; classify is the
             * store or category id.
             */
            public String type = "";
            public String classify;
            /**
             * Up to three goods pictures where the coupon applies.
             */
            public List<String> list = new ArrayList<>();
        }
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        // code is read but not checked, so a reply with a non-zero code and a result still fills
        // details.
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            Info.ExchangeDetails details = info.details;
            // Falls back to the requested coupon_id when the reply omits it.
            details.coupon_id = result.optString("coupon_id", coupon_id);
            details.title = result.optString("title");
            details.actual_price = result.optString("actual_price");
            // The threshold comes from full_subtraction_price, not from a key named price.
            details.price = result.optString("full_subtraction_price");
            details.integral = result.optString("integral");
            details.member_integral = result.optString("member_integral");
            details.type = result.optString("type");
            details.classify = result.optString("classify");
            JSONArray goods = result.optJSONArray("goods");
            if (goods != null)
                for (int i = 0; i < goods.length(); i++)
                    details.list.add(goods.optJSONObject(i).optString("file"));
        }
        return info;
    }
}
