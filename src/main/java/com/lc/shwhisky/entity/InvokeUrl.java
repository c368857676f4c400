package com.lc.shwhisky.entity;

public class InvokeUrl {

    /**
     * code : 1
     * data : {"bg_img":"aaa","combination":"","qr_code":"bbb"}
     * message : 获取成功
     */

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {
        /**
         * bg_img : aaa
         * combination :
         * qr_code : bbb
         */

        public String bg_img;
        /**
         * Starts empty rather than null when built by its constructor; the sample also sends it
         * empty.
         */
        public String combination="";
        public String qr_code;
    }
}
