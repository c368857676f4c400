/*
 * Holds a car_ids string, empty by default, and a number string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InvalidTitleItem extends Item {
    public String car_ids="";
    public String number;
}
