/*
 * A ClssfyImageItem header plus a GoodItem list with paging fields and a code.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {


    public ClssfyImageItem clssfyImageItem;
    public List<GoodItem> list = new ArrayList<>();
    public int current_page;
    public int per_page;
    public int total;
    public int code ;
}
