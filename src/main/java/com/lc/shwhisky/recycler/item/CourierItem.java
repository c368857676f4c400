/*
 * Adapter Item with a company string and a number string, both null by default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CourierItem extends Item {
    public String company;
    public String number;
}
