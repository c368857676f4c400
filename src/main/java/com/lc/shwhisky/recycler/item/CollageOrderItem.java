/*
 * Adapter Item of strings for a group-buy order entry. status keeps its code as text, so checks
 * compare strings such as "3", not ints.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

//我的拼团不同状态下的悬浮窗
public class CollageOrderItem extends Item {
    public String file;
    public String single_price;
    public String goods_name;
    public String group_activity_id;
    public String group_activity_attach_id;
    /*
    订单状态:
    0冻结1待付款2代成团
    3代发货4代收货5代评价6已评价
    7失败8退款拼团中
    */
    public String status;
    public String goods_id;
    public String order_attach_id;
    public String group_num;
}
