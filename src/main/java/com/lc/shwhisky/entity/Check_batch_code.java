/*
 * Batch code check result that adds details, a status flag and goods data to BaseModle's code and
 * message. data is null until assigned and status defaults to zero.
 */
package com.lc.shwhisky.entity;

public class Check_batch_code extends BaseModle {

    public String details;
    public Check_batch_codeData data;
    // 表示有该防伪码
    public int status;

    public class Check_batch_codeData {
        /**
         * store_name : 平台自营店铺
         * goods_name : 76666
         * time : 3天前
         * code_number : 02
         */

        public String store_name;
        public String goods_name;
        public String time;
        public String code_number;
        public String file;
        public String goods_products;
    }
}
