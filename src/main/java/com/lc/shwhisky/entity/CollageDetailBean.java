/*
 * Collage detail page: one CollinglItem header, a GoodsItem list, paging counters and a remaining
 * count. The two id strings default to empty and the ints to zero.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollinglItem;
import com.lc.shwhisky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {
    public CollinglItem  collinglItem;
    public List<GoodsItem> list = new ArrayList<>();
    public int current_page;
    public int per_page;
    public int total;
    public int stillleft;// 剩余
    public int code;
    public String message;
    public String group_activity_attach_id = "";
    public String member_id  = "";
}
