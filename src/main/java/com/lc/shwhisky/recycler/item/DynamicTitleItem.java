/*
 * Serializable adapter Item of strings. logo, store_name and state default to "", and the rest
 * start null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class DynamicTitleItem extends Item implements Serializable {
    public String logo = "";
    public String hit;
    public String store_name = "";
    public String title;
    public String store_id;
    public String state = "";
}
