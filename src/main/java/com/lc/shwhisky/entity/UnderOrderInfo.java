/*
 * Order data made of a code, a message, paging fields and three prebuilt items for the shop
 * section, the money breakdown and the express details, each of them null until assigned.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.InstructionsOrderMoneyItem;
import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;

public class UnderOrderInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public OrderShopItem orderShopItem;
    public InstructionsOrderMoneyItem moneyItem;
    public OrderExpressItem orderExpressItem;
}
