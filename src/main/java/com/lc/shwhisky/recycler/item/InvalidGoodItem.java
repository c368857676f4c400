/*
 * Holds one unavailable cart entry's product, spec, store, shelf status and cart ids. Every field
 * is a string except inventory, an int that starts at zero.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InvalidGoodItem extends Item {
    public String member_id;

    public String thumb_img;
    //商品名称
    public String title;
    //商品规格
    public String attr;
    public String store_name;

    public String store_status;

    public String is_putaway;

    public String  cart_id ;

    public String goods_attr ;

    public String goods_id ;

    public int inventory;

    public String rebate_percentage ;

    public String id ;
    public String spread ;
}
