/*
 * Holds one time value as a string; nothing here parses it.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LiftingTimeItem extends Item {
    public String time;
}
