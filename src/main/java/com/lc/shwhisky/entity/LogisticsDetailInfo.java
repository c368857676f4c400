/*
 * Collects the parts of a logistics detail view: a code, a message, three section items, a list of
 * Item rows that starts empty, and an int status that starts at 0.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.CourierItem;
import com.lc.shwhisky.recycler.item.LogisticsGoodItem;
import com.lc.shwhisky.recycler.item.LogisticsStatusItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public int code;
    public String message;
    public LogisticsGoodItem logisticsGoodItem;
    public CourierItem courierItem;
    public LogisticsStatusItem logisticsStatusItem;
    public List<Item> list = new ArrayList<>();
    public int status = 0;
}
