/*
 * Adapter Item with id and state strings, both null by default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CutLineItem extends Item {

    public String id;
    public String state;
}
