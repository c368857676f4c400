/*
 * Adapter Item with file, goods_classify_id and title strings, all null by default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClssfyThreeTitleItem extends Item {
    public String file;
    public String goods_classify_id;
    public String title;
}
