package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A search word entry of the home page.
 */
public class WordItem extends Item {
}
