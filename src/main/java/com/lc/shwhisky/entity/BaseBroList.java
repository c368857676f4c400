/*
 * An Item list that packs collage group entries into CollageingGroup items holding at most two
 * entries each. goodsItem is the group currently being filled.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {

    private CollageingGroup goodsItem;

    public void add(CollageBroItem.CollageingGroupList collageingGroupList, boolean isEnd) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }

        // For example, adding a, b, then c with isEnd gives [a,b] and [c]; if isEnd is never true,
        // the last group is never added.
        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();

        }
        goodsItem.list.add(collageingGroupList);
        if(isEnd) {
            add(goodsItem);
            goodsItem = null;
        }
    }

}
