/*
 * Holds a single name string; unlike LetterItem it declares no constructor.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class Letter extends Item {
    public String name;

}
