package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the store home picture list: up to two long images.
 */
public class ShopHomeGlideImageItem extends Item {
    public List<ShopLongImageItem> longImageItems = new ArrayList<>();
}
