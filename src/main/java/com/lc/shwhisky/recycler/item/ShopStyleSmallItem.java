package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A sub-category of the store category column; an empty title stands for the whole parent.
 */
public class ShopStyleSmallItem extends Item {
    public String classify_id;
    public String title = "";
}
