package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * An order row of the earnings record list.
 */
public class ProfitOrderItem extends Item {
}
