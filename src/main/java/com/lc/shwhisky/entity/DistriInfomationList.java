/*
 * Distribution info result: an int code, a message and data. Per the samples, data holds the
 * current record with its audit status, an open flag, a click flag, and a distributor's id, avatar
 * and nickname.
 */
package com.lc.shwhisky.entity;

public class DistriInfomationList {


    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        /**
         * cur : {"distribution_id":"1","audit_status":"1"}
         * is_open : 1
         * click : 1
         */

        public CurBean cur;
        /**
         * The flags are strings such as "1", not booleans.
         */
        public String is_open;
        public DistBean dist;
        public String click;

        public class CurBean {
            /**
             * distribution_id : 1
             * audit_status : 1
             */

            public String distribution_id;
            public String audit_status;
        }

        public class DistBean {
            /**
             * distribution_id : 1
             */

            public String distribution_id;
            public String avatar;
            public String nickname;
        }
    }
}
