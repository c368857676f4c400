/*
 * Holds time, day and two status strings; stats starts as "0" while the others start null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsMiddleItem extends Item {
    public String stats = "0";
    public String time;
    public String day;
    public String status1;
    public String status2;
}
