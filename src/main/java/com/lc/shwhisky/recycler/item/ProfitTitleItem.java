package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading row of the earnings record list.
 */
public class ProfitTitleItem extends Item {
}
