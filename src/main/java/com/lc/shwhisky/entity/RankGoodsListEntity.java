/*
 * Ranked goods row in which every field, including sales volume and price, is kept as a string.
 */
package com.lc.shwhisky.entity;

public class RankGoodsListEntity {

    public String goods_id;
    public String goods_name;
    public String file;
    public String tag_name;
    public String sales_volume;
    public String shop_price;
}
