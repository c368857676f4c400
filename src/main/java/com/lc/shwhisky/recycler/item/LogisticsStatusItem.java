/*
 * Holds a single state string, null until the caller assigns it.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsStatusItem extends Item {
    public String state;
}
