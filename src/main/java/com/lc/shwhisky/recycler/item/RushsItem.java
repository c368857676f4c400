package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The current time-limited sale session of the home page and its goods; count_down in ms.
 */
public class RushsItem extends Item {
    public String limit_interval_id;
    public String interval_name;
    public String end_time;
    public long count_down;
    public List<GoodItem> list = new ArrayList<>();
}
