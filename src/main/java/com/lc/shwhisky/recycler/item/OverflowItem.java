package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Separator row before the recommended goods of the cart ("猜您喜欢").
 */
public class OverflowItem extends Item {
}
