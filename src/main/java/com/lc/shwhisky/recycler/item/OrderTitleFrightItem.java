package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading of an order's details: state, times, delivery and consignee.
 */
public class OrderTitleFrightItem extends Item {
    /**
     * "0" unpaid (counting down remaining_time seconds), "1".."5" later states, "-1" cancelled.
     */
    public String status;
    public String order_attach_id;
    public String order_attach_number;
    public String create_time;
    public String delivery_end_time;
    public int remaining_time;
    /**
     * "1" shows the share entry.
     */
    public String can_share;
    public String dada;
    public String distribution_type;
    public String distribution_tel;
    public String express_number;
    public String express_value;
    public String consignee_name;
    public String consignee_phone;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
}
