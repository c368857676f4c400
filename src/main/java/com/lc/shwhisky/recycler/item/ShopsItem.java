package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of at most two stores (ShopItem).
 */
public class ShopsItem extends Item {
    public List<Item> list = new ArrayList<>();
}
