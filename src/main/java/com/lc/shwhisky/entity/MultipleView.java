package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

/**
 * A selectable choice of a filter or category list: id, shown name, selection and list position.
 */
public class MultipleView extends Item {
    public int id;
    public String name;
    public boolean isSelect;
    public int position;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
