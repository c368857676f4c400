package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Return address row of a refund's details.
 */
public class RefundDetailAddressItem extends Item {
}
