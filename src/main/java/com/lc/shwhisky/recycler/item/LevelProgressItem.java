/*
 * Holds the same two int level fields as LevelItem, without name or isLast.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LevelProgressItem extends Item {

    public int myLevel;

    public int currentLevel;
}
