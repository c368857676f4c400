/*
 * Paged CutOrderItem result with an int code. result is null until assigned, while data starts
 * empty.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {


    /**
     * code : 0
     */

    public int code;
    public ResultBean result;


    public class ResultBean {
        /**
         * total : 4
         * per_page : 15
         * current_page : 1
         * last_page : 1
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CutOrderItem> data = new ArrayList<>();

    }
}
