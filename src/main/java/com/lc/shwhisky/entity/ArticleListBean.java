/*
 * Paged list of ShopDynimicItem entries with an int code.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    /**
     * code : 1
     */

    public int code;
    public ResultBean result;

    /**
     * Unlike most result wrappers here, ResultBean is static, so it can be created without an
     * outer instance. result is not created up front, but data is.
     */
    public static class ResultBean {
        /**
         * total : 3
         * per_page : 15
         * current_page : 1
         * last_page : 1
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopDynimicItem> data = new ArrayList<>();

    }
}
