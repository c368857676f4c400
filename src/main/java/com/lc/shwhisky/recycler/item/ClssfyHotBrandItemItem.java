/*
 * Adapter Item wrapping a list of ClassfyBrand entries that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyHotBrandItemItem extends Item {
    public List<ClassfyBrand> list = new ArrayList<>();

    /**
     * Non-static inner class, so a ClassfyBrand needs an enclosing ClssfyHotBrandItemItem to be
     * created.
     */
    public class ClassfyBrand extends Item {
        public String id;
        public String thump;
        public String name;
    }
}
