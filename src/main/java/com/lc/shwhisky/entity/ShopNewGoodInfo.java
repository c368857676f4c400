/*
 * Paged response whose rows sit in a BaseArrayList that is created empty, so list is non-null at
 * construction.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.BaseArrayList;

public class ShopNewGoodInfo {


    /**
     * code : 1
     * total : 2
     * per_page : 10
     * current_page : 1
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;

    public BaseArrayList list = new BaseArrayList();

}
