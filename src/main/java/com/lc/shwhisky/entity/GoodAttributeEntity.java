/*
 * One goods attribute group: its id, name and the list of selectable values, which starts empty.
 * The sample shows each value repeating its group's attr_id. The outer class and its values are
 * both Serializable.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {

    /**
     * attr_id : 1
     * attr_name : 规格
     * list : [{"goods_attr_id":"1","attr_id":"1","attr_value":"100ml"},{"goods_attr_id":"2","attr_id":"1","attr_value":"150ml"}]
     */

    public String attr_id;
    public String attr_name;
    public List<Attribute> list = new ArrayList<>();


    /**
     * Static nested, so serializing a value does not pull in its group; it also inherits
     * LineEntity's state.
     */
    public static class Attribute extends LineEntity implements Serializable{
        /**
         * goods_attr_id : 1
         * attr_id : 1
         * attr_value : 100ml
         */

        public String goods_attr_id;
        public String attr_id;
        public String attr_value;

    }

}
