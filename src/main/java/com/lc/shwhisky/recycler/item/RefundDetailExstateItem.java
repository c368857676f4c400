package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * State row of a refund's details.
 */
public class RefundDetailExstateItem extends Item {
}
