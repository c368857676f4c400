package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Row of an order's details showing the store the order is picked up from.
 */
public class PrivateStoreItem extends Item {
}
