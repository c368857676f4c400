package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A banner, advert or goods card of the home page. type and content say where a tap leads;
 * adv_id holds the advert id or, for goods cards, the goods id.
 */
public class ThemeBean extends Item {
    public String adv_id;
    public String title;
    public String type;
    public String content;
    public String file;
    public String shop_price;
    public String sales_volume;
    public String shop;
    public String store_name;
    public String is_bargain;
    public String is_group;
    public String is_limit;
    public String group_price;
    public String cut_price;
    public String time_limit_price;
}
