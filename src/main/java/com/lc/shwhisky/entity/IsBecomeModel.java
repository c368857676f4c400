/*
 * Response whose nested data holds four status strings. The sample gives is_first_tobe as the
 * number 0, but the field is a String, so compare it as text, for example "0".
 */
package com.lc.shwhisky.entity;

public class IsBecomeModel {

    /**
     * code : 1
     * data : {"distribution_id":"2","has_distribution":"0","has_distributor":"1","is_first_tobe":0}
     * message : 获取成功
     */

    public int code;
    public DataBean data;
    public String message;


    public class DataBean {
        /**
         * distribution_id : 2
         * has_distribution : 0
         * has_distributor : 1
         * is_first_tobe : 0
         */

        public String distribution_id;
        public String has_distribution;
        public String has_distributor;
        public String is_first_tobe;
    }
}
