/*
 * Adapter Item that pairs a goods_id with a file string. Both start null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class BigItem extends Item {
    public String goods_id;
    public String file;
}
