/*
 * Paged CollageOrderItem result with an int code. result is not created up front, so it is null
 * until assigned, while data starts empty.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {


    /**
     * code : 0
     */

    public int code;
    public ResultBean result;


    public class ResultBean {
        /**
         * total : 24
         * per_page :
         * current_page : 1
         * last_page : 2
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollageOrderItem> data = new ArrayList<>();

    }
}
