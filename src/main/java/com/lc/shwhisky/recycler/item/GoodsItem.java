/*
 * Wraps a list of Item rows that starts empty rather than null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodsItem extends Item {
    public List<Item> list=new ArrayList<>();

}
