/*
 * Adapter Item made only of string fields, each null until assigned. It includes a
 * distribution_type code kept as text.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CashConItem extends Item {
    public String id;
    public String money;
    public String order;
    public String state;
    public String time;
    public String type;
    public String distribution_type;//	1为配送、2为自提、3为配送/自提
}
