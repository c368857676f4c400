package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Bottom (actions) row of a refund's details.
 */
public class RefundDetailBottomItem extends Item {
}
