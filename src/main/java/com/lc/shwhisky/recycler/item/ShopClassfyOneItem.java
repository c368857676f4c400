package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading row of a store category that has sub-categories.
 */
public class ShopClassfyOneItem extends Item {
    public String store_id;
    public String classify_id;
    public String title;
}
