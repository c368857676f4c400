package com.lc.shwhisky.entity;

public class Invoke {

    /**
     * code : 1
     * message : 获取成功
     * data : {"is_open":"1","path":"xs/get_orders","app_click":"app","wap_click":"wap"}
     */

    public int code;
    public String message;
    public DataBean data;
    /**
     * Values are strings; is_open comes as "1", and path is relative with no leading slash in the
     * sample.
     */
    public class DataBean {
        /**
         * is_open : 1
         * path : xs/get_orders
         * app_click : app
         * wap_click : wap
         */

        public String is_open;
        public String path;
        public String app_click;
        public String wap_click;
    }
}
