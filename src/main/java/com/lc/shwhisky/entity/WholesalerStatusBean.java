/*
 * Extends BaseModle with a data block that gives the status as an int, a reason string and a list
 * id.
 */
package com.lc.shwhisky.entity;

public class WholesalerStatusBean extends BaseModle {

    /**
     * status : 0
     * reason : 流程忘了
     */

    public WholesalerStatusDataBean data;


    public class WholesalerStatusDataBean {
        public int status;
        public String reason;
        public String list_id;
    }
}
