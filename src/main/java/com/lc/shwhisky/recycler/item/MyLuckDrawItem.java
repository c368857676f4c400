package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLuckDrawItem extends Item {
    public String prize_title;

    public String file;

    /**
     * order_id : 24
     * goods_type : 0
     */
    //虚拟物品 2 自有物品 3 实体物品''虚拟物品
    public String goods_type;

    /**
     * order_id and status are strings, so compare status with "1" to "3" as text.
     */
    public String order_id;

    //奖品状态 1 待发货 2 待收货 3 已收货 虚拟物品
    public String status;

    //奖品快递编号，free/unreceived棒，received
    public String express_number;

    //奖品快递，free/unreceived棒，received
    public String express_value;

    public String create_time;
}
