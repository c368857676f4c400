package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Separator line between shops in the pay-type dialog.
 */
public class ShopPayLineItem extends Item {
}
