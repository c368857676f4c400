/*
 * Adapter Item made only of strings for distribution earnings and status, each null until
 * assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodEndormengItem extends Item {
    public String distri_money;
    public String distribution_accumulative;//历史收益
    public String distribution_accumulative_price;//预估收益
    public String distribution_is_open;
    public String is_distribution;
    public String distribution_id;
    public String is_distributor;
}
