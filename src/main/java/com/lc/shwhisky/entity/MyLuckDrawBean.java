/*
 * Response wrapper for a paged list of lucky-draw entries, with code and message at the top and
 * the paging counters and MyLuckDrawItem rows inside data.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public String message;
    public DataBean data;

    public  class DataBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<MyLuckDrawItem> data;


    }
}
