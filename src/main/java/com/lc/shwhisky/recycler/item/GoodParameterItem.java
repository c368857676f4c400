/*
 * Adapter Item wrapping a list of name and value Parameter pairs that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodParameterItem extends Item {
    public List<Parameter> list = new ArrayList<>();

    /**
     * Static nested and not an Item, so a Parameter can be built without an outer instance.
     */
    public static class Parameter {
        public String parameter_name;
        public String parameter_val;

    }
}
