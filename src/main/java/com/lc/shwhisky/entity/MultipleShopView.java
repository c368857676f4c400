/*
 * Selectable row built in one call from an int id, a name, a number string and a selected flag;
 * isSelect is public, so the selection can be toggled in place.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

public class MultipleShopView extends Item {
    public int id;
    public String name;
    public String number;
    public boolean isSelect;

    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
