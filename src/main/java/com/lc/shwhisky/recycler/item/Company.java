/*
 * Adapter Item with id, name and code strings, all null by default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class Company extends Item {
    public String id;
    public String name;
    public String code;
}
