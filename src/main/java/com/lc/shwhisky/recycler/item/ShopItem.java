package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A store in a list of stores; BaseArrayList packs them two to a row (ShopsItem).
 */
public class ShopItem extends Item {
}
