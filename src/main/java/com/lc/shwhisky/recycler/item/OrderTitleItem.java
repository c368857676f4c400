package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Heading row of a points order's details.
 */
public class OrderTitleItem extends Item {
}
