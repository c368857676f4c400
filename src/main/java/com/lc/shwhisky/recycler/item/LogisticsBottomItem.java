/*
 * Holds time, day and state strings; LogisticsMiddleItem carries the same time and day pair.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsBottomItem extends Item {
    public String time;
    public String day;
    public String state;
}
