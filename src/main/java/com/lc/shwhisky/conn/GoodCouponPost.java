/*
 * Loads the coupons for a goods and builds one Coupon per entry in result. Each Coupon is an inner
 * instance of a single GoodCouponItem created per parse. Each one is added both to Info.list for
 * the caller and to that item's own list, so the two lists hold the same objects. The request's
 * store_id and goods_classify_id are read during parsing, both to stamp the item and as per-coupon
 * fallbacks, so they must be set before the response is parsed.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons that apply to a goods, its store or its category, with the member's receive state.
 */
@HttpInlet("goods/coupon_list")
public class GoodCouponPost extends BaseAsyPostForm<GoodCouponPost.Info> {

    /**
     * Empty strings rather than null, so the fallbacks used for each coupon's store_id and
     * goods_classify_id never turn out null when the request leaves them unset.
     */
    public String goods_id = "";
    public String store_id = "";
    public String goods_classify_id = "";

    public GoodCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Not returned directly; each Coupon keeps this item as its enclosing instance, so the
        // item's store_id, goods_classify_id and list stay reachable from every coupon.
        GoodCouponItem item = new GoodCouponItem();
        item.store_id = store_id;
        item.goods_classify_id = goods_classify_id;
        JSONArray result = t.optJSONArray("result");
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                GoodCouponItem.Coupon coupon = item.new Coupon();
                coupon.coupon_id = one.optString("coupon_id");
                coupon.title = one.optString("title");
                coupon.actual_price = one.optString("actual_price");
                coupon.full_subtraction_price = one.optString("full_subtraction_price");
                coupon.type = one.optString("type");
                coupon.start_time = one.optString("start_time");
                coupon.end_time = one.optString("end_time");
                coupon.state = one.optString("state");
                coupon.member_state = one.optString("member_state");
                coupon.store_id = one.optString("store_id", store_id);
                coupon.goods_classify_id = one.optString("goods_classify_id", goods_classify_id);
                coupon.limit_num = one.optInt("limit_num");
                coupon.total_num = one.optInt("total_num");
                coupon.exchange_num = one.optInt("exchange_num");
                coupon.get_count = one.optInt("get_count");
                info.list.add(coupon);
                item.list.add(coupon);
            }
        return info;
    }
}
