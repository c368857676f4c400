/*
 * Plain adapter Item carrying a state string and two refund ids. Every field is null until it is
 * assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class AfterBottomItem extends Item {
    public String state;//1商家已同意,其他传入为空
    public String order_goods_id;//申请退款订单详情id（传空即可）
    public String order_goods_refund_id;//申请退款id
}
