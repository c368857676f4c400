package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner row of the store home: the image paths in order.
 */
public class ShopBannerItem extends Item {
    public List<String> list = new ArrayList<>();
}
