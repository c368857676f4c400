/*
 * Paged goods response holding a code, paging counters and a list that starts empty rather than
 * null.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code, total;
    public int current_page;
    public int per_page;
    public List<GoodsItem> list = new ArrayList<>();
}
