package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading row of a refund's details.
 */
public class RefundDetailTitleItem extends Item {
}
