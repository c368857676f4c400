/*
 * One draw goods entry; strings default to empty and count_down to zero.
 */
package com.lc.shwhisky.entity;

public class DrawHomeEntity {
    public String goods_name = "";
    public String img_url = "";
    public String draw_price = "";
    public long count_down;
}
