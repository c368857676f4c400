package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Amount row of a refund's details.
 */
public class RefundDetailMoneyItem extends Item {
}
