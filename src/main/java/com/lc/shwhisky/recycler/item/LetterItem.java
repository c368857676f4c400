/*
 * Holds a name passed to its only constructor; no no-argument form exists.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LetterItem extends Item {
    public LetterItem(String name) {
        this.name = name;
    }

    public String name;
}
