/*
 * Adapter Item with one name string. There is no no-arg constructor, so each instance is built
 * with a name.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CityItem extends Item {
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
