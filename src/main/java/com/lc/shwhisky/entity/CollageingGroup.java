/*
 * Item wrapping a list of group entries; BaseBroList.add fills it with at most two before starting
 * another.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item{
    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
