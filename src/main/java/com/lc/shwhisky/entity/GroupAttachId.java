/*
 * Response for an add action: a code and message plus a nested data object carrying two string
 * ids, each null if the response omits it.
 */
package com.lc.shwhisky.entity;

public class GroupAttachId {
    /**
     * code : 1
     * data : {"group_activity_attach_id":"ag23232323","cut_activity_id":"456"}
     * message : 添加成功
     */

    public int code;
    public DataBean data;
    public String message;


    public class DataBean {
        /**
         * group_activity_attach_id : ag23232323
         * cut_activity_id : 456
         */

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
