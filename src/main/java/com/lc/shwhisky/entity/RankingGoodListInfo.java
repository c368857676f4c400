/*
 * Paged response that lists ranked goods as GoodItem rows; the list starts empty, so callers can
 * add to it without a null check.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodListInfo {


    /**
     * code : 1
     * message : 成功
     * total : 0
     * per_page : 10
     * current_page : 1
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;


    public List<GoodItem> list = new ArrayList<>();
}
