/*
 * One goods entry with name, promotion price and image, each defaulting to empty.
 */
package com.lc.shwhisky.entity;

public class AllSPEntity {
    public String goods_name = "";
    public String promotion_price = "";
    public String img_url = "";
}
