/*
 * Generic response holding a code, a message, a nested order data object and three loose string
 * fields. DataBean.address_id is declared with the initial value "8".
 */
package com.lc.shwhisky.entity;

public class Info {

    /**
     * code : 1
     * result : ["https://wxpay.wxutil.com/pub_v2/pay/notify.v2.php"]
     * data : {"order_number":"7891","address_id":"8"}
     * message : success
     */

    public int code;
    public String message;
    public DataBean data;
    public String result,cut_activity_id,group_activity_attach_id;

    public class DataBean {
        /**
         * order_number : 7891
         * address_id : 8
         */

        public String order_number;
        public String address_id = "8";
    }
}
