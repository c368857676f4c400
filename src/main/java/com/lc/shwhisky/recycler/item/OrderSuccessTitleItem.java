package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading of the order success page: the goods type of the order and the amount paid.
 */
public class OrderSuccessTitleItem extends Item {
    public String goods_type;
    public String money;

    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
