/*
 * Adapter Item wrapping a list of ClassfyThree entries, each of which an indexable list can sort
 * by its name.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class ClssfyThreeItemItem extends Item {
    public List<ClassfyThree> list = new ArrayList<>();

    /**
     * Inner class, not static, that implements IndexableEntity but does not extend Item. Creating
     * one needs an enclosing ClssfyThreeItemItem.
     */
    public class ClassfyThree implements IndexableEntity {
        public String id;
        public String thump;
        public String name;

        @Override
        public String getFieldIndexBy() {
            // Returns name as the index text, which is null while name is unset.
            return name;
        }

        @Override
        public void setFieldIndexBy(String s) {
            // An index written back by the list replaces name.
            this.name = s;
        }

        @Override
        public void setFieldPinyinIndexBy(String s) {

        }
    }
}
