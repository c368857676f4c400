package com.lc.shwhisky.eventbus;

public class OrderItem {
    /**
     * Neither field is set by a constructor; they default to 0 and null.
     */
    public int tab_pos;
    public String type;//订单状态：0 待付款 1待发货 2待收货 3待评论 4售后
}
