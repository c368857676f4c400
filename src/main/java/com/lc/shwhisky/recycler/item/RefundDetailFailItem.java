package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Refusal reason row of a refund's details.
 */
public class RefundDetailFailItem extends Item {
}
