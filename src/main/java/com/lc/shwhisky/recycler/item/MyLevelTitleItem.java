/*
 * Holds one or two titles; the one-argument constructor leaves title2 null, while the two-argument
 * one sets both.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelTitleItem extends Item {
    public MyLevelTitleItem(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    public MyLevelTitleItem(String title) {
        this.title = title;
    }

    public String title;
    public String title2;
}
