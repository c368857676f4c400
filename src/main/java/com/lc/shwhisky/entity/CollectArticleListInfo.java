/*
 * A generic Item list plus code, message and paging counters, with no last-page field.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {
    public List<Item> list = new ArrayList<>();  //分类标准


    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;
}
