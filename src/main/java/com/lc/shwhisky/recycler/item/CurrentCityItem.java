/*
 * Adapter Item holding one city string, which is null until assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CurrentCityItem extends Item {
    public String city;
}
