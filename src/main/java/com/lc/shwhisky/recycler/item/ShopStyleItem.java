package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A top category of the store category column with its sub-categories.
 */
public class ShopStyleItem extends Item {
    public String classify_id;
    public String title;
    public boolean isSelect;
    public List<ShopStyleSmallItem> list = new ArrayList<>();
}
