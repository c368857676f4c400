package com.lc.shwhisky.entity;

import java.util.List;

/**
 * The order status codes 1 to 4 and the totals are text. Compare them as strings.
 */
public class CODOrderData {

    public String order_id;
    // 订单状态 1待提货 2已提货 3取消 4售后
    public String order_status;
    public String price_total;
    public String store_name;
    // 1单品数量就是勾选数量  0一个
    public int goods_num;
    public List<OrderGoodsData> order_goods_list;

}
