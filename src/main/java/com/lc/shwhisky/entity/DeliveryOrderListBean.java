/*
 * Delivery order list built on BaseModle's code and message. result holds a page of orders; each
 * order points to its store summary and its goods lines. The order, store and goods classes are
 * sibling inner classes, not nested in one another. Nothing here is created up front, so result,
 * data, store_list and order_goods_list may all be null.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class DeliveryOrderListBean extends BaseModle {


    public DeliveryOrderListResultBean result;

    /**
     * Paging counters plus the order list for one page.
     */
    public class DeliveryOrderListResultBean {
        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<DeliveryOrderListResultDataBean> data;
    }

    /**
     * One main order: store, ids, status codes and prices, all held as strings, plus its goods
     * lines.
     */
    public class DeliveryOrderListResultDataBean {
        //订单类型0默认1联创支付2保罐订单
        public String order_type;
        //店铺详情
        public OrderStoreList store_list;
        //主订单id
        public String order_attach_id;
        public String order_attach_number;
        public String number;
        //1待付款,2待提货，3交易完成,4取消交易,5送货中
        public String status;
        //售后状态
        public String sale_after_status;
        //1微信2支付宝3线下付款
        public String pay_type;
        public String pay_channel;
        public String express_value;
        public String express_number;
        public String dada;
        public String ca;
        //1自提，2达达配送，3第三方
        public String distribution_type;
        /**
         * Prices are strings, so they must be parsed before any arithmetic.
         */
        public String subtotal_price;
        public String subtotal_freight_price;
        public String is_share;
        public String create_time;
        public String is_invoice;
        public String can_share;

        public String store_id;

        public List<Order_goods> order_goods_list;
    }

    /**
     * One goods line of an order, with price, quantity, attributes and status as strings.
     */
    public class Order_goods {

        public String order_goods_id;
        //价格
        public String single_price;
        public String file;
        public String attr;
        //数量
        public String quantity;

        public String goods_id;

        public String goods_attr;

        public String sub_freight_price;

        public String goods_name;

        public String goods_name_style;
        public String original_price;
        public String is_distribution;//市代 2 只能店铺代
        public String is_distributor; //社区驿站 1 可以所有提货
        /**
         * Uses the same field name as the order, so a goods line can be matched back to its order.
         */
        public String order_attach_id;
        public String products_id;
        public String status;
    }

    /**
     * Store summary; lat and lng are doubles that stay 0.0 when unset.
     */
    public class OrderStoreList {

        public String store_id;

        public String logo;

        public String store_name;

        public String phone;
        public double lat;
        public double lng;
    }
}
