/*
 * One limited-time goods entry; strings default to empty and count_down to zero.
 */
package com.lc.shwhisky.entity;

public class ActivityAdvLimitTimeEntity {
    public String goods_name = "";
    public String time_limit_price = "";
    public String img_url = "";
    public String status = "";
    public long count_down;
}
