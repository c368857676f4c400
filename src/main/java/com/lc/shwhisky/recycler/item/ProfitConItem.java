package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A record row of the earnings record list.
 */
public class ProfitConItem extends Item {
}
