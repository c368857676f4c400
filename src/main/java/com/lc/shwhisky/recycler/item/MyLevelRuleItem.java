/*
 * Holds title, uprule, downrule and pic strings, each null until set.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelRuleItem extends Item {
    public String title;
    public String uprule;
    public String downrule;
    public String pic;
}
