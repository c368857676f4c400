package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One recommended goods picture of the store home; a tap opens goods_id.
 */
public class ShopLongImageItem extends Item {
    public String goods_id;
    public String recomme_file;
}
