/*
 * Adapter Item made only of string fields, each null until assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class FansItem extends Item {
    public String order_num;
    public String total_brokerage;
    public String avatar;
    public String recommend_time;
    public String nickname;
    public String type;
    public String member_id;
    public String distribution_id;
}
