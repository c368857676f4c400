/*
 * Holds a goods_id and a file string, both null until set.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class NewItem extends Item {
    public String goods_id;

    public String file;
}
