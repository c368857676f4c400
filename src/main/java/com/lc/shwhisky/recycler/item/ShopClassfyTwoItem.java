package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories under a ShopClassfyOneItem, shown as a grid.
 */
public class ShopClassfyTwoItem extends Item {
    public String store_id;
    public List<ShopClassfySingleItem> list = new ArrayList<>();
}
