/*
 * Paged list response that also reports the counts of unused, used and expired entries as strings;
 * its rows are generic adapter Items held in a list that starts empty.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class PocketInfo {

    /**
     * code : 1
     * message : 成功
     * total : 5
     * per_page : 10
     * current_page : 1
     * unused : 2
     * been_used : 2
     * have_expired : 1
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public String unused;
    public String been_used;
    public String have_expired;

    public List<Item> list = new ArrayList<>();
}
