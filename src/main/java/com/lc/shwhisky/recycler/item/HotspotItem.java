/*
 * Holds one article's id, title, hit count and goods number as strings; file starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class HotspotItem extends Item {
    public String article_id;
    public String title;
    public String file="";
    public String hits;
    public String goods_number;
}
