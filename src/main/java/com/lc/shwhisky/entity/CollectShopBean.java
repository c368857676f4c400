/*
 * Paged CollectShopItem result with an int code. Neither result nor data is created up front.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    /**
     * code : 1
     */

    public int code;
    public ResultBean result;


    public class ResultBean {
        /**
         * total : 10
         * per_page : 15
         * current_page : 1
         * last_page : 1
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollectShopItem> data;


    }
}
