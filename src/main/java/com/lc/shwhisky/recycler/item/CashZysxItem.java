/*
 * Adapter Item with one name string. Its only constructor requires a name, which may still be
 * null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CashZysxItem extends Item {
    public String name;

    public CashZysxItem(String name) {
        this.name = name;
    }
}
