/*
 * Loads the coupons of the new-user gift and their total. Each coupon goes into a GoodItem, with
 * actual_price as price and full_subtraction_price as shop_price, and is added to a BaseArrayList.
 * A non-zero code or a missing result returns null after the message has gone to TOAST.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.BaseArrayList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contents of the new-user gift: its coupons, two to a row, and their total value.
 */
@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPostForm<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * money starts at "0" and also falls back to "0" when result lacks it.
         */
        public String money = "0";
        /**
         * Rows (GoodsItem) of coupons: price is the value, title the name, shop_price the
         * spending threshold.
         */
        public BaseArrayList baseArrayList = new BaseArrayList();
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
        info.money = result.optString("money", "0");
        JSONArray list = result.optJSONArray("list");
        if (list != null)
            for (int i = 0; i < list.length(); i++) {
                JSONObject one = list.optJSONObject(i);
                GoodItem coupon = new GoodItem();
                // Coupon data reuses GoodItem slots, so the coupon id lands in the generic id
                // field.
                coupon.id = one.optString("coupon_id");
                coupon.title = one.optString("title");
                coupon.price = one.optString("actual_price");
                coupon.shop_price = one.optString("full_subtraction_price");
                // The flag passed is true only for the last coupon; with three coupons the calls
                // pass false, false and true.
                info.baseArrayList.add(coupon, i == list.length() - 1);
            }
        return info;
    }
}
