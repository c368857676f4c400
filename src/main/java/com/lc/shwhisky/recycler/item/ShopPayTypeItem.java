package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay-type choice of a confirm-order page: the shops (OrderShopItem) whose pay type is chosen.
 */
public class ShopPayTypeItem extends Item {
    public String wholesaler;
    public List<Item> list = new ArrayList<>();
}
