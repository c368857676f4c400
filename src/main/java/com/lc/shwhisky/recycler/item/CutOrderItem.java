/*
 * Adapter Item for a bargain order, holding string ids, prices, attributes and status, plus a long
 * expiration_time.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CutOrderItem extends Item {
    public String cut_activity_id;
    public String order_attach_id;
    public String goods_id;
    public String file;
    public String goods_name;
    public String attr;
    public String original_price;
    public String present_price;
    public String cut_price;
    public String status;
    public String end_time;
    /**
     * A long, so it reads 0 when unset, while end_time is kept as a string.
     */
    public long expiration_time;
    public String store_id;
    /**
     * Starts as "", unlike the other string fields, which start null.
     */
    public String products_id="";//商品规格id
    public String goods_attr;//商品规格）{"11112":"银色"},讲解
}
