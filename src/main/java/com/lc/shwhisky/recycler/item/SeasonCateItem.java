package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A seasonal category entry of the home page.
 */
public class SeasonCateItem extends Item {
}
