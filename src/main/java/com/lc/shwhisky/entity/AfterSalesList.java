/*
 * Describes a paged after-sales list. Each DataBean is one ordered goods line with its store and
 * refund record, and the sample values in the field comments show the expected shape. All nested
 * classes are non-static inner classes, so each instance belongs to an instance of its enclosing
 * class.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {


    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;
    /**
     * Not created up front, unlike data below, so result is null until assigned.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * current_page : 1
         * last_page : 1
         * total : 3
         * per_page : 15
         */

        public int current_page;
        public int last_page;
        public int total;
        public int per_page;
        /**
         * Starts empty, so iterating it never throws once result itself is set.
         */
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {
            /**
             * order_goods_id : 110
             * goods_name : 77886
             * store_id : 296
             * goods_name_style :
             * goods_attr : 100*100*200
             * attr : 200ml
             * quantity : 11
             * single_price : 3.00
             * status : 0
             * order_goods_refund_list : {"order_goods_refund_id":"36","status":"2","order_goods_id":"110"}
             */

            public String order_goods_id;
            /**
             * Store name, id and logo for the line; null until assigned.
             */
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public String goods_name;
            public String store_id;
            public String goods_name_style;
            public String goods_attr;
            public String attr;
            public String quantity;
            public String file;
            public String single_price;
            public String status;
            /**
             * Despite its name this holds a single refund object, not a list, as the sample in the
             * DataBean comment also shows.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;


            public class OrderGoodsRefundStoreBean {
                /**
                 * store_id : 296
                 * store_name : 746546456
                 */

                public String store_id;
                public String store_name;
                public String logo;
            }

            public class OrderGoodsRefundListBean {
                /**
                 * order_goods_refund_id : 36
                 * status : 2
                 * order_goods_id : 110
                 */

                public String order_goods_refund_id;
                public String status;
                public String order_goods_id;
            }
        }
    }
}
