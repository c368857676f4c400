package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading of the order success page: the amount paid (the goods type is not shown).
 */
public class OrderSuccessTitleItem extends Item {
    public String money;

    public OrderSuccessTitleItem(String goods_type, String money) {
        this.money = money;
    }
}
