package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Return shipment row of a refund's details.
 */
public class RefundDetailExpressItem extends Item {
}
