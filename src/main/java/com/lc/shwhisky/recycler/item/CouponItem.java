/*
 * Adapter Item for a coupon. It holds string fields, int counters and state, a string list and a
 * long countdown.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CouponItem extends Item {

    public String title;
    /**
     * Defaults to "", while the other strings start null.
     */
    public String file = "";
    /**
     * exchange_num and total_num are ints, so both read 0 when unset.
     */
    public int exchange_num;
    public int total_num;
    public String actual_price;
    public String price;
    public String member_state;
    public String coupon_id;
    public String classify_id;
    public String integral;
    /**
     * Kept as an int, unlike member_state, which is text.
     */
    public int state;
    public String type;

    public List<String> list = new ArrayList<>();

    public long distance_start_time;//倒计时剩余




}
