/*
 * Paged order-list response with code and message, then a result that holds the page counters and
 * one DataBean per order. Each DataBean carries the order's status and price strings, its shop
 * item and its goods list. All three classes are Serializable, and the nested ones are non-static,
 * so serializing a DataBean also writes its enclosing ResultBean and OrderListBean.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean  implements Serializable{


    public int code;
    public String message;
    public ResultBean result;


    public class ResultBean  implements Serializable{

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data;


        public class DataBean  implements Serializable{

            public String store_id;
            public String subtotal_price;
            public String subtotal_freight_price;
            public String number;
            public String status;
            public String order_type;
            public String create_time;
            public String express_value;
            public String express_number;
            public String can_share;
            public String is_share;
            public String dada;
            public String is_invoice;
            public String is_can_invoice;
            public String has_refund;
            public String group_take;

            public MyOrderShopItem store_list;
            public String order_attach_id;
            public String order_attach_number;

            public String sale_after_status;

            /**
             * is_self and store_goods_id start as empty strings and order_goods_list starts as an
             * empty list, so all three are non-null on a freshly built object.
             */
            public String is_self = "";
            public String distribution_type;

            public String store_goods_id = "";
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();

        }
    }
}
