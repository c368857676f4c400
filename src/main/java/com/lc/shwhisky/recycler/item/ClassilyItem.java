/*
 * Adapter Item that also implements IndexableEntity, so an indexable list reads and writes title
 * as the index text. The list field nests child ClassilyItem entries of the same type, so it can
 * form a tree.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class ClassilyItem extends Item implements IndexableEntity {
    public String id;
    public String title;
    public boolean isSelect;//标记用
    public String parenTid;
    public String adv_id;
    /**
     * Starts empty, so a leaf entry has an empty list rather than null.
     */
    public List<ClassilyItem> list = new ArrayList<>();


    /**
     * Returns title as the index text, so an entry whose title is unset gives a null index.
     */
    @Override
    public String getFieldIndexBy() {
        return title;
    }

    /**
     * An index written back by the list overwrites title directly.
     */
    @Override
    public void setFieldIndexBy(String s) {
        this.title = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {

    }
}
