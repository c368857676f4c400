package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.ShopItem;

/**
 * A red packet the order can use (member_packet_id as id); isChoose marks the one applied.
 */
public class RedPocketItem extends GoodItem {
    public String id;
    public String title;
    public String actual_price;
    public String start_time;
    public String end_time;
    public boolean isChoose;

    public RedPocketItem(ShopItem shopItem) {
        super(shopItem);
    }
}
