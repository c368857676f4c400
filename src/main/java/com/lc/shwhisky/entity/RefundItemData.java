/*
 * Serializable refund row for one ordered good, in which type defaults to "1" and both isSend and
 * isGet default to false.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class RefundItemData implements Serializable{

    public String file;
    public String goods_name;
    public String attr;
    public String order_goods_id;
    public String status;
    public String type = "1";
    public int distribution_type;
    public boolean isSend;
    public boolean isGet;

}
