/*
 * Groups an address and three order item objects; every field starts null, so readers see null for
 * any field the sender left unset.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderPublicItem;

/**
 * 描述：订单确认页 信息改变 后刷新
 */
public class ConfirmOrderChange {
    public Address address;
    public OrderPublicItem orderPublicItem;
    public OrderGoodItem orderGoodItem;
    public OrderBottomItem orderBottomItem;
}
