/*
 * Holds a type string and a record_content string, both null by default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LiftingConItem extends Item {
    public String type;
    public String record_content;
}
