/*
 * Holds one product's thumb, title and price; thumb starts as an empty string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsGoodItem extends Item {
    public String thumb = "";
    public String title;
    public String price;

}
