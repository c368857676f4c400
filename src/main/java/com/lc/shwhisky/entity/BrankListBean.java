/*
 * Paged ShopListItem result with an int code. result and its data list are created up front, so
 * both start non-null.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {

    /**
     * code : 1
     */

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {
        /**
         * total : 2
         * per_page : 15
         * current_page : 1
         * last_page : 1
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopListItem> data = new ArrayList<>();


        }
}
