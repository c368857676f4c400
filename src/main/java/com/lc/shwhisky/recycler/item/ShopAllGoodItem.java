package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * First row of the store category page: all goods of the store.
 */
public class ShopAllGoodItem extends Item {
    public String store_id;
    public String title = "全部商品";
}
