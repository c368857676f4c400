/*
 * Paged list of shops under result; the data list of ShopListItem starts empty, while result
 * itself starts null.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {

    public int code;
    public ResultBean result;


    public  class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;

        public List<ShopListItem> data = new ArrayList<>();
    }
}
