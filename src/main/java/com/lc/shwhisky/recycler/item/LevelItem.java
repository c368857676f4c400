/*
 * Holds two int level numbers, an isLast flag and a name.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LevelItem extends Item {

    public int myLevel;

    public int currentLevel;

    public boolean isLast;
    public String name;
}
