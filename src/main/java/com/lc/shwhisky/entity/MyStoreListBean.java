/*
 * Paged list of stores, each with an id, name and logo, nested under data together with the page
 * counters; it has no code or message field of its own.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class MyStoreListBean {

    public MyStoreListDataBean data;



    public class MyStoreItem {
        public String store_id;
        public String store_name;
        public String logo;
    }

    public class MyStoreListDataBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<MyStoreItem> data;
    }
}
