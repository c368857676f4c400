/*
 * One page of GoodDeatilsComentItem comments with a tab header item, paging counters, code and
 * message.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.GoodDeatilsComentItem;
import com.lc.shwhisky.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
    public GoodDeatilsComentTabItem tabItem;
    public int total;
    public int current_page;
    public int per_page;
    public int code;
    public String message;
}
