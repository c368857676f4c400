package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A store category without sub-categories, shown as one row.
 */
public class ShopClassfySingleItem extends Item {
    public String store_id;
    public String classify_id;
    public String title;
}
