/*
 * Paged order list response that extends Item: a nested result carries paging counters and a list
 * of order rows, each with three string fields. In the sample, seven rows fit on a single page of
 * ten.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    /**
     * code : 1
     * result : {"current_page":1,"data":[{"order_attach_id":1,"total_price":"2018-09-15 15:30:16","store_name":1},{"order_attach_id":2,"total_price":"2018-09-16 15:30:49","store_name":1},{"order_attach_id":3,"total_price":"2018-09-17 15:31:31","store_name":1},{"order_attach_id":4,"total_price":"2018-09-18 15:32:11","store_name":1},{"order_attach_id":5,"total_price":"2018-09-19 15:32:30","store_name":1},{"order_attach_id":6,"total_price":"2018-09-20 15:36:32","store_name":1},{"order_attach_id":11,"total_price":"2018-09-26 16:07:34","store_name":2}],"last_page":1,"total":7,"per_page":10}
     * message : 获取成功
     */

    public int code;
    /**
     * result has no initial value, so it is null when the response carries none.
     */
    public ResultBean result;
    public String message;

    public class ResultBean {
        /**
         * current_page : 1
         * data : [{"order_attach_id":1,"total_price":"2018-09-15 15:30:16","store_name":1},{"order_attach_id":2,"total_price":"2018-09-16 15:30:49","store_name":1},{"order_attach_id":3,"total_price":"2018-09-17 15:31:31","store_name":1},{"order_attach_id":4,"total_price":"2018-09-18 15:32:11","store_name":1},{"order_attach_id":5,"total_price":"2018-09-19 15:32:30","store_name":1},{"order_attach_id":6,"total_price":"2018-09-20 15:36:32","store_name":1},{"order_attach_id":11,"total_price":"2018-09-26 16:07:34","store_name":2}]
         * last_page : 1
         * total : 7
         * per_page : 10
         */

        public int current_page;
        /**
         * In the sample, a total of 7 with per_page 10 gives last_page 1, so one request returns
         * every row.
         */
        public int last_page;
        public int total;
        public int per_page;
        /**
         * Unlike the lists in several sibling responses, data has no initial list and stays null
         * until assigned.
         */
        public List<DataBean> data;

        public class DataBean {
            /**
             * order_attach_id : 1
             * total_price : 2018-09-15 15:30:16
             * store_name : 1
             */

            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
