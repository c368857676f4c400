/*
 * Adapter Item holding store and classify ids and a list of Coupon entries that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodCouponItem extends Item {
    public String store_id;
    public String goods_classify_id;
    public List<Coupon> list = new ArrayList<>();

    /**
     * Inner class, not static, so a Coupon can only be created through a GoodCouponItem instance.
     */
    public class Coupon extends Item {
        public String actual_price;
        public String full_subtraction_price;
        public String coupon_id;
        /**
         * An int, so it reads 0 when unset.
         */
        public int limit_num;
        /**
         * Starts as "", unlike the other coupon strings, which start null.
         */
        public String type = "";
        public String start_time;
        public String end_time;
        public String title;
        public String state;
        public String member_state;
        public String store_id;
        public String goods_classify_id;
        public int total_num;//优惠券总数量
        public int exchange_num;//已兑换数量
        /**
         * false until a coupon is marked chosen.
         */
        public boolean isChoose;

        /**
         * An int counter that reads 0 until set.
         */
        public int get_count; // 已领多少张
    }

}
